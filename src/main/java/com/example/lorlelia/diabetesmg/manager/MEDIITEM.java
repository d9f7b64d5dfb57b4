/*
 * Holds one row of the MEDIKAMENTE table as mutable fields; MediDatasource fills it column by
 * column from a cursor, and MediAdapter reads it to show a list row.
 */
package com.example.lorlelia.diabetesmg.manager;

public class MEDIITEM{
	private long id;
    private String name;
    private String dose;
    private String amed;
    /**
     * MediAdapter shows mo, mi and ab either joined by dashes or as zero-padded parts, depending
     * on type, and treats mo values 4000 and 8000 as special.
     */
    private int mo;
    private int mi;
    private int ab;
    private int type;
    //0:medikamente
    //1:anamesen
    
	
	public MEDIITEM (int theid,String thename,String thedose,String theamed,int themo,int themi,int theab,int thetype){
		super();
		this.id=theid;
		this.name=thename;
		this.dose=thedose;
		this.amed=theamed;
		this.mo=themo;
		this.mi=themi;
		this.ab=theab;
		this.type=thetype;
	}

	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}

	public String getname() {
		return name;
	}

	public void setname(String name) {
		this.name = name;
	}
	public String getdose() {
		return dose;
	}

	public void setdose(String s) {
		this.dose = s;
	}
	public String getamed() {
		return amed;
	}

	public void setamed(String td) {
		this.amed = td;
	}
	public int getmo() {
		return mo;
	}

	public void setmo(int tm) {
		this.mo = tm;
	}
	public int getmi() {
		return mi;
	}

	public void setmi(int tmi) {
		this.mi = tmi;
	}
	public int getab() {
		return ab;
	}

	public void setab(int tab) {
		this.ab = tab;
	}
	public int gettype() {
		return type;
	}

	public void settype(int ttype) {
		this.type = ttype;
	}

	
	

}

/*
 * Wraps a single NEWITEM in a public field, left null by the no-argument constructor.
 */
package com.example.lorlelia.diabetesmg.manager;

public class Menue {
	public NEWITEM Theentry;
	//constructor
	public Menue(){
	
	}
	public Menue(NEWITEM theentry){
		super();
		this.Theentry=theentry;
		
		
	}

}

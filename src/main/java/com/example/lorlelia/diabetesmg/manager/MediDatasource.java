/*
 * Reads and writes MEDIITEM rows in the MEDIKAMENTE table through one SQLiteDatabase handle shared
 * by all methods. createEntry and the two list methods use that handle directly, so open() must
 * run before them. The delete methods open and close the helper themselves, so after any of them
 * open() is needed again before reading or inserting. The delmedi/delanam and
 * getAllEntriesM/getAllEntriesA pairs keep rows with TYPE 0 apart from rows with TYPE 1.
 */
package com.example.lorlelia.diabetesmg.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MediDatasource {
	
	
	private SQLiteDatabase database;
	private MediDatabaseSQL dbHelper;
	
	// define all Columns that i need
	private String[] allColumns = { "ID", "NAME", "DOSE", "AMED", "MO", "MI", "AB", "TYPE"};
	
	
	public MediDatasource(Context context) {
		dbHelper = new MediDatabaseSQL(context);
	}
	
	public void open() throws SQLException {//opens acces to the database
		database = dbHelper.getWritableDatabase();
	}
	
	
	public void close() {// muss geschlossen werden
		dbHelper.close();
	}
	public void Deleteitem(long theid){
		open();
		 database.delete("MEDIKAMENTE", "ID"
	              + "=" + theid, null);
		close();
	}
	
	public void delmedi(){
		open();
		 database.delete("MEDIKAMENTE", "TYPE"
	              + "  = 0", null);
		close();
	}
	public void delanam(){
		open();
		 database.delete("MEDIKAMENTE", "TYPE"
	              + "  = 1", null);
		close();
	}
	
	public MEDIITEM createEntry(String thename,String thedose,String theamed,int themo,int themi,int theab,int thetype) {
		ContentValues values = new ContentValues();
		values.put("NAME", thename);
		values.put("DOSE", thedose);
		values.put("AMED", theamed);
		values.put("MO", themo);
		values.put("MI", themi);
		values.put("AB", theab);
		values.put("TYPE", thetype);

		
		// insert returns the generated row ID. The row is then read back by that ID, so the
		// returned item carries the ID that the database assigned.
		long insertId = database.insert("MEDIKAMENTE", null, values);
		Cursor cursor = database.query("MEDIKAMENTE", allColumns,
				"ID = " + insertId, null, null, null, null);
		cursor.moveToFirst();
		MEDIITEM newEntry = cursorToEntry(cursor);
		cursor.close();
		return newEntry;
	}
	protected List<MEDIITEM> getAllEntriesM(){
		List<MEDIITEM> theEntriesM = new ArrayList<MEDIITEM>();
		// SELECT * yields the columns in table-definition order, which is what the fixed indexes
		// in cursorToEntry rely on.
		Cursor cursor= database.rawQuery("SELECT * FROM MEDIKAMENTE WHERE TYPE"
	              + "  = 0", null);
		cursor.moveToFirst();
		// A query with no matching rows yields an empty list, not null.
		if (cursor.getCount()==0){
			cursor.close();
		}else{
			
			while (!cursor.isAfterLast()) {
				MEDIITEM entry = cursorToEntry(cursor);
				theEntriesM.add(entry);
				cursor.moveToNext();
			}
			cursor.close();	
		}
		return theEntriesM;
	}
	protected List<MEDIITEM> getAllEntriesA(){
		List<MEDIITEM> theEntriesA = new ArrayList<MEDIITEM>();
		Cursor cursor= database.rawQuery("SELECT * FROM MEDIKAMENTE WHERE TYPE"
	              + "  = 1", null);
		cursor.moveToFirst();
		if (cursor.getCount()==0){
			cursor.close();
		}else{
			
			while (!cursor.isAfterLast()) {
				MEDIITEM entry = cursorToEntry(cursor);
				theEntriesA.add(entry);
				cursor.moveToNext();
			}
			cursor.close();	
		}
		return theEntriesA;
	}
	

	//cursor : objekt das sozusagen einen gesamteintrag des dbs darstellt
	private MEDIITEM cursorToEntry(Cursor cursor) {//1 parameter uebergeben kommt der gesamte eintrag wegen cursor (ein bestimmter eintrag mit allen spalten)
		//mit spalten COLUMNS
		MEDIITEM entry = new MEDIITEM(0,"","","",0,0,0,0);
		// Columns are read by position, so any query that feeds this method must return all eight
		// columns in the allColumns order.
		entry.setId(cursor.getLong(0));
		entry.setname(cursor.getString(1));
		entry.setdose(cursor.getString(2));
		entry.setamed(cursor.getString(3));
		entry.setmo(cursor.getInt(4));
		entry.setmi(cursor.getInt(5));
		entry.setab(cursor.getInt(6));
		entry.settype(cursor.getInt(7));
		
		
	
		
	
		return entry;//der eintrag der uebergeben wurde mit daten aus der DATABASE
	}

}

/*
 * Creates and versions the SQLite file MEDIKAMENTE.db, which holds a single MEDIKAMENTE table
 * whose eight columns MediDatasource reads by position.
 */
package com.example.lorlelia.diabetesmg.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MediDatabaseSQL extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME = "MEDIKAMENTE.db";
	         private static final int DATABASE_VERSION = 1;
	         /**
	          * SQLite generates ID on insert. The column order here must match the allColumns
	          * array and the indexes used in MediDatasource.cursorToEntry.
	          */
	         private static final String TABLE_CREATE_MEDIKAMENTE = "create table "
	                 + "MEDIKAMENTE" + " (ID integer primary key autoincrement,NAME string,DOSE string,AMED string,MO int,MI int,AB int,TYPE int)"; 
	 
	         public MediDatabaseSQL(Context context) {
	           super(context, DATABASE_NAME, null, DATABASE_VERSION);
	         }
	 
	         @Override
	         public void onCreate(SQLiteDatabase database) {
	           database.execSQL(TABLE_CREATE_MEDIKAMENTE);
	         }
	 
	         @Override
	         public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	           Log.w(RRDatabaseSQL.class.getName(),
	               "Upgrading database from version " + oldVersion + " to "
	                   + newVersion + ", which will destroy all old data");
	           // An upgrade drops the table together with every stored row and recreates it empty;
	           // no rows are carried over.
	           db.execSQL("DROP TABLE IF EXISTS " + "MEDIKAMENTE");
	           onCreate(db);
	         }

}

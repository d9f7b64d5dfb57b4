/*
 * Keeps the single SQLite table PATIENTENDATEN: SQLiteOpenHelper calls onCreate to build it when
 * the database file has no schema yet, and calls onUpgrade when the stored version is lower than
 * DATABASE_VERSION, which here drops the table and builds it again.
 */
package com.example.lorlelia.diabetesmg.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class RRDatabaseSQL extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "PATIENTENDATEN.db";
    /**
     * Raising this number makes the next open run onUpgrade, which deletes every stored row before
     * the table is built again.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Column order here fixes the positions that SELECT * returns. RRDatasource reads rows by
     * position and lists the same names in allColumns, so adding, removing or reordering a column
     * must be mirrored there.
     */
    private static final String TABLE_CREATE_PATIENTENDATEN = "create table "+
            "PATIENTENDATEN"+" (ID integer primary key autoincrement,"+
            "STAERKE int,"+
            "DAUER int,"+
            "ART int,"+
            "ORT int,"+
            "ERBRECHEN int,"+
            "SEHEN int,"+
            "LLSCHEU int,"+
            "NRSCHMERZEN int,"+
            "HOUR int,"+
            "MIN int,"+
            "YEAR int,"+
            "MONTH int,"+
            "DAY int,"+
            "TIM long,"+
            "NM int," +
            "MED string,"+
            "ME int,"+
            "BEM string,"+

            "ITEM5 int,"+
            "ITEM6 int,"+
            "ITEM7 int,"+
            "ITEM8 int,"+
            "ITEM9 int,"+
            "ITEM10 int,"+
            "ITEM11 int,"+
            "ITEM12 int,"+

            "INT1 int,"+
            "INT2 int,"+
            "INT3 int,"+
            "FLOAT1 real,"+

            "LEVEL2 int,"+
            "LEVEL3 int,"+

            "SPINNER5 int,"+
            "SPINNER6 int,"+

            "S3 string,"+
            "S4 string,"+
            "S5 string,"+
            "S6 string)";


    public RRDatabaseSQL(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(TABLE_CREATE_PATIENTENDATEN);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        Log.w(RRDatabaseSQL.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // Dropping first lets onCreate's plain create table run without clashing with an existing
        // table.
        db.execSQL("DROP TABLE IF EXISTS PATIENTENDATEN");
        onCreate(db);
    }

}

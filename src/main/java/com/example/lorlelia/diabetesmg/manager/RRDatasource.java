/*
 * Wraps insert, update, delete and filtered reads over the PATIENTENDATEN table built by
 * RRDatabaseSQL. The constructor only makes the helper, and open() must run before updateRow,
 * createEntry or any getAllEntries variant, because the database field is assigned nowhere else.
 * Rows come back as NEWITEM objects that cursorToEntry fills by column position. Deleteitem opens
 * and closes the connection itself, so afterwards the caller has to call open() again before
 * making other calls.
 */
package com.example.lorlelia.diabetesmg.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class RRDatasource {

    // SQL database & Database creation helper.
    private SQLiteDatabase database;
    private RRDatabaseSQL dbHelper;
    /**
     * Same names and order as the table's columns, indexes 0 to 38. Only createEntry uses this
     * array, and cursorToEntry reads its result by position.
     */
    private String[] allColumns = { "ID", "STAERKE", "DAUER", "ART",
            "ORT", "ERBRECHEN", "SEHEN", "LLSCHEU", "NRSCHMERZEN", "HOUR", "MIN", "YEAR", "MONTH", "DAY", "TIM", "NM", "MED", "ME", "BEM",
            "ITEM5", "ITEM6", "ITEM7", "ITEM8", "ITEM9", "ITEM10", "ITEM11", "ITEM12",
            "INT1","INT2","INT3","FLOAT1","LEVEL2","LEVEL3","SPINNER5","SPINNER6","S3","S4","S5","S6"};



    public RRDatasource(Context context) {
        dbHelper = new RRDatabaseSQL(context);
    }

    public void open() throws SQLException {
        // On first use getWritableDatabase creates the file and runs RRDatabaseSQL.onCreate to
        // build the table.
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Overwrites the value columns of the row whose ID equals id. If no row has that ID, nothing
     * changes and no error is raised.
     */
    public void updateRow(long id, int STAERKE, int DAUER, int ART,            int ORT, int ERBRECHEN, int SEHEN, int LLSCHEU, int NRSCHMERZEN, int Hour, int Min, int Y, int Month, int Day, long Timm, int NM, String MED, int ME, String BEM, int ITEM5, int ITEM6, int ITEM7, int ITEM8, int ITEM9, int ITEM10, int ITEM11, int ITEM12, int INT1, int INT2, int INT3, float FLOAT1, int LEVEL2, int LEVEL3, int SPINNER5, int SPINNER6, String S3, String S4, String S5, String S6) {
        // id is a long, so the condition is a plain number such as id=42. SQLite ignores case in
        // column names, so lowercase id matches ID.
        String where = "id=" + id;
        ContentValues values = new ContentValues();
        // Date and time columns are left unchanged on update.
        values.put("STAERKE",STAERKE);
        values.put("DAUER",DAUER);
        values.put("ART",ART);
        values.put("ORT",ORT);
        values.put("ERBRECHEN",ERBRECHEN);
        values.put("SEHEN",SEHEN);
        values.put("LLSCHEU",LLSCHEU);
        values.put("NRSCHMERZEN",NRSCHMERZEN);
        values.put("NM",NM);
        values.put("ME",ME);
        values.put("MED",MED);
        values.put("BEM",BEM);
        values.put("ITEM5",ITEM5);
        values.put("ITEM6",ITEM6);
        values.put("ITEM7",ITEM7);
        values.put("ITEM8",ITEM8);
        values.put("ITEM9",ITEM9);
        values.put("ITEM10",ITEM10);
        values.put("ITEM11",ITEM11);
        values.put("ITEM12",ITEM12);
        values.put("INT1",INT1);
        values.put("INT2",INT2);
        values.put("INT3",INT3);
        values.put("FLOAT1",FLOAT1);
        values.put("LEVEL2",LEVEL2);
        values.put("LEVEL3",LEVEL3);
        values.put("SPINNER5",SPINNER5);
        values.put("SPINNER6",SPINNER6);
        values.put("S3",S3);
        values.put("S4",S4);
        values.put("S5",S5);
        values.put("S6",S6);

        database.update("PATIENTENDATEN", values, where, null);
    }

    public void close() {
        // Closing the helper closes the shared database, so open() is needed again before further
        // reads or writes.
        dbHelper.close();
    }

    /**
     * Deletes by ID and leaves the connection closed afterwards, even when the caller opened it
     * earlier. An unknown ID deletes nothing.
     */
    public void Deleteitem(long number) {
        open();
        database.delete("PATIENTENDATEN","ID="+String.valueOf(number), null);
        close();
    }


    /**
     * Inserts a full row and returns it as read back from the table, so the NEWITEM carries the ID
     * that SQLite assigned.
     */
    public NEWITEM createEntry( int STAERKE, int DAUER, int ART, int ORT, int ERBRECHEN, int SEHEN, int LLSCHEU, int NRSCHMERZEN, int Hour, int Min, int Y, int Month, int Day, long TIM, int NM, String MED, int ME, String BEM,
                                int ITEM5, int ITEM6, int ITEM7, int ITEM8, int ITEM9, int ITEM10, int ITEM11, int ITEM12,
                                int INT1, int INT2, int INT3, float FLOAT1, int LEVEL2, int LEVEL3, int SPINNER5, int SPINNER6, String S3, String S4, String S5, String S6) {

        ContentValues values = new ContentValues();
        values.put("STAERKE",STAERKE);
        values.put("DAUER",DAUER);
        values.put("ART",ART);
        values.put("ORT",ORT);
        values.put("ERBRECHEN",ERBRECHEN);
        values.put("SEHEN",SEHEN);
        values.put("LLSCHEU",LLSCHEU);
        values.put("NRSCHMERZEN",NRSCHMERZEN);
        values.put("HOUR",Hour);
        values.put("MIN",Min);
        values.put("YEAR",Y);
        values.put("MONTH",Month);
        values.put("DAY",Day);
        values.put("TIM",TIM);
        values.put("ME",ME);
        values.put("NM",NM);
        values.put("MED",MED);
        values.put("BEM",BEM);
        values.put("ITEM5",ITEM5);
        values.put("ITEM6",ITEM6);
        values.put("ITEM7",ITEM7);
        values.put("ITEM8",ITEM8);
        values.put("ITEM9",ITEM9);
        values.put("ITEM10",ITEM10);
        values.put("ITEM11",ITEM11);
        values.put("ITEM12",ITEM12);
        values.put("INT1",INT1);
        values.put("INT2",INT2);
        values.put("INT3",INT3);
        values.put("FLOAT1",FLOAT1);
        values.put("LEVEL2",LEVEL2);
        values.put("LEVEL3",LEVEL3);
        values.put("SPINNER5",SPINNER5);
        values.put("SPINNER6",SPINNER6);
        values.put("S3",S3);
        values.put("S4",S4);
        values.put("S5",S5);
        values.put("S6",S6);

        // insert returns the new autoincrement row ID, or -1 if the insert fails. With -1 the
        // query below finds no row, moveToFirst returns false, and reading the cursor throws.
        long insertId = database.insert("PATIENTENDATEN", null,
                values);
        Cursor cursor = database.query("PATIENTENDATEN",
                allColumns, "ID = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        NEWITEM newitem = cursorToEntry(cursor);
        cursor.close();
        return newitem;
    }

    /**
     * Returns rows with TIM above theTim and S6 equal to the empty string, ordered by sortby. Both
     * strings go into the SQL text as they are, so theTim has to be valid SQL, normally a number,
     * and sortby an ORDER BY clause such as TIM DESC. Rows whose S6 is NULL do not match, because
     * NULL = '' is not true in SQL.
     */
    protected List<NEWITEM> getAllEntries(String sortby, String theTim) {
        List<NEWITEM> EntriesList = new ArrayList<NEWITEM>();
        // With theTim "1000" and sortby "TIM" this builds SELECT * FROM PATIENTENDATEN WHERE TIM >
        // 1000 AND S6  = '' order by TIM.
        String selectQuery = "SELECT * FROM " + "PATIENTENDATEN" + " WHERE TIM > "+theTim +" AND S6  = '' order by " + sortby;
        Cursor cursor = database.rawQuery(selectQuery, null);
        // On an empty result moveToFirst is false and the count check skips the loop. The empty
        // list is still returned, so callers never get null.
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            while (!cursor.isAfterLast()) {
                NEWITEM entry = cursorToEntry(cursor);
                EntriesList.add(entry);
                cursor.moveToNext();
            }
            cursor.close();
            return EntriesList;
        } else {
            cursor.close();
            return EntriesList;
        }
    }

    /**
     * Same as getAllEntries, but keeps only rows whose S6 is otherevent. The match is exact and
     * case-sensitive under SQLite's default comparison.
     */
    protected List<NEWITEM> getAllEntrieso(String sortby, String theTim) {
        List<NEWITEM> EntriesList = new ArrayList<NEWITEM>();
        String selectQuery = "SELECT * FROM " + "PATIENTENDATEN" + " WHERE TIM > "+theTim +" AND S6  = 'otherevent' order by " + sortby;
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            while (!cursor.isAfterLast()) {
                NEWITEM entry = cursorToEntry(cursor);
                EntriesList.add(entry);
                cursor.moveToNext();
            }
            cursor.close();
            return EntriesList;
        } else {
            cursor.close();
            return EntriesList;
        }
    }

    /**
     * Same as getAllEntries, but keeps only rows whose S6 is singleevent. The three variants
     * therefore return disjoint sets, and rows with any other S6 value come back from none of
     * them.
     */
    protected List<NEWITEM> getAllEntriess(String sortby, String theTim) {
        List<NEWITEM> EntriesList = new ArrayList<NEWITEM>();
        String selectQuery = "SELECT * FROM " + "PATIENTENDATEN" + " WHERE TIM > "+theTim +" AND S6  = 'singleevent' order by " + sortby;
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            while (!cursor.isAfterLast()) {
                NEWITEM entry = cursorToEntry(cursor);
                EntriesList.add(entry);
                cursor.moveToNext();
            }
            cursor.close();
            return EntriesList;
        } else {
            cursor.close();
            return EntriesList;
        }
    }

    protected List<NEWITEM> getAllEntriesall(String sortby, String theTim) {
        // theTim is used as the complete WHERE condition.
        List<NEWITEM> EntriesList = new ArrayList<NEWITEM>();
        // For example, theTim "1" returns every row, since WHERE 1 is true in SQLite. An empty
        // theTim builds WHERE order by, which rawQuery rejects with an SQLiteException.
        String selectQuery = "SELECT * FROM " + "PATIENTENDATEN" + " WHERE "+theTim +" order by " + sortby;
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            while (!cursor.isAfterLast()) {
                NEWITEM entry = cursorToEntry(cursor);
                EntriesList.add(entry);
                cursor.moveToNext();
            }
            cursor.close();
            return EntriesList;
        } else {
            cursor.close();
            return EntriesList;
        }
    }

    /**
     * Both bounds are exclusive. With theTim 1000 and theTim2 2000 only TIM 1001 to 1999 come
     * back, and only rows whose S6 is the empty string.
     */
    protected List<NEWITEM> getAllEntries2(String sortby, String theTim , String theTim2) {
        List<NEWITEM> EntriesList = new ArrayList<NEWITEM>();
        String selectQuery = "SELECT * FROM " + "PATIENTENDATEN" + " WHERE TIM > "+theTim + " AND TIM < "+theTim2 +" AND S6  = '' order by " + sortby;
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            while (!cursor.isAfterLast()) {
                NEWITEM entry = cursorToEntry(cursor);
                EntriesList.add(entry);
                cursor.moveToNext();
            }
            cursor.close();
            return EntriesList;
        } else {
            cursor.close();
            return EntriesList;
        }
    }

    /**
     * Fills a NEWITEM from the cursor's current row by column index. This holds only while the
     * query returns columns in table order, as both SELECT * and allColumns do, and the cursor
     * must sit on a row.
     */
    private NEWITEM cursorToEntry(Cursor cursor) {
        // The constructor gets zeros and empty strings, and each column is then set from the
        // cursor below.
        NEWITEM entry = new NEWITEM(0,0,0,0,0,0,0,0,0,0,0,0,0,0,0L,0, "", 0, "",
                0,0,0,0,0,0,0,0,
                0,0, 0, (float) 0.0,0,0,0,0,"","","","");

        entry.setId(cursor.getLong(0));
        entry.setstaerke(cursor.getInt(1));
        entry.setdauer(cursor.getInt(2));
        entry.setart(cursor.getInt(3));
        entry.setort(cursor.getInt(4));
        entry.seterbrechen(cursor.getInt(5));
        entry.setsehen(cursor.getInt(6));
        entry.setllscheu(cursor.getInt(7));
        entry.setnrschmerzen(cursor.getInt(8));
        // HOUR through DAY and TIM are read here even though updateRow never writes them, so they
        // show the values given at createEntry.
        entry.sethour(cursor.getInt(9));
        entry.setmin(cursor.getInt(10));
        entry.setyear(cursor.getInt(11));
        entry.setmonth(cursor.getInt(12));
        entry.setday(cursor.getInt(13));
        entry.settim(cursor.getLong(14));
        entry.setnm(cursor.getInt(15));
        // getString returns null for a NULL column, so MED, BEM and S3 to S6 come back null when
        // they were stored as null.
        entry.setmed(cursor.getString(16));
        entry.setme(cursor.getInt(17));
        entry.setbem(cursor.getString(18));
        entry.setitem5(cursor.getInt(19));
        entry.setitem6(cursor.getInt(20));
        entry.setitem7(cursor.getInt(21));
        entry.setitem8(cursor.getInt(22));
        entry.setitem9(cursor.getInt(23));
        entry.setitem10(cursor.getInt(24));
        entry.setitem11(cursor.getInt(25));
        entry.setitem12(cursor.getInt(26));
        entry.setint1(cursor.getInt(27));
        entry.setint2(cursor.getInt(28));
        entry.setint3(cursor.getInt(29));
        entry.setfloat1(cursor.getFloat(30));
        entry.setlevel2(cursor.getInt(31));
        entry.setlevel3(cursor.getInt(32));
        entry.setspinner5(cursor.getInt(33));
        entry.setspinner6(cursor.getInt(34));
        entry.sets3(cursor.getString(35));
        entry.sets4(cursor.getString(36));
        entry.sets5(cursor.getString(37));
        entry.sets6(cursor.getString(38));
        return entry;
    }
}

/*
 * Opens the SQLite file for trace records and owns the schema of its single table: an
 * autoincrement id, a timestamp, a required text type and a blob payload. Any version change in
 * either direction, and any recreateTable call, drops the table and builds it again empty, so
 * stored records do not survive a schema change.
 */
package com.didi.vdr.trace;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;

import com.didi.vdr.VdrLogger;

class TraceDbHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "vdrtrace";
    public static final String ID_COLUMN = "_id";
    public static final String TIMESTAMP_COLUMN = "ts";
    public static final String TYPE_COLUMN = "type";
    public static final String BYTE_DATA_COLUMN = "byte_data";

    private static final String DATABASE_NAME = "vdr_trace_data.db";
    public static final int DATABASE_VERSION = 2;
    /**
     * Changing this schema needs DATABASE_VERSION bumped, because existing files only run onCreate
     * again through onUpgrade or onDowngrade.
     */
    private static final String CREATE_TABLE_SQL =
            "create table " + TABLE_NAME + "(" +
            ID_COLUMN + " integer primary key autoincrement, " +
            TIMESTAMP_COLUMN + " long, " +
            TYPE_COLUMN + " text not null, " +
            BYTE_DATA_COLUMN + " BLOB " +
            ") ;";

    public TraceDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all stored rows instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Clears all rows by dropping and recreating; only SQLiteFullException is caught and logged,
     * so any other failure reaches the caller, and a failure after the drop leaves no table.
     */
    void recreateTable(SQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        } catch (SQLiteFullException e) {
            VdrLogger.getInstance().log("Database full error: " + e.getMessage());
        }
    }
}

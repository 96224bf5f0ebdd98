/*
 * Owns a lazily created singleton SQLite database "apn.db" with one table, apn. Creating the table
 * copies in the platform's access points whose type contains "mms", and restoreDefaultApns repeats
 * that copy after wiping the table.
 */
package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.Telephony;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * The application's own copy of the MMS access point names. It is filled from the platform's
 * APN data (Telephony.Carriers) when created and when the defaults are restored; a platform that
 * gives no APN data leaves it empty.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The names must match the apn table's columns, because each row is copied into it column by
     * column; _id and current are not listed, so copied rows get new row ids and a null current.
     */
    private static final String[] CARRIER_COLUMNS = {
        "name", "apn", "mmsc", "mcc", "mnc", "numeric", "mmsproxy", "mmsport", "type"
    };

    private static DatabaseHelper sInstance;

    private final Context mContext;

    /**
     * Synchronized, so concurrent first calls still create only one helper.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DatabaseHelper(EsApplication.getContext());
        }
        return sInstance;
    }

    private DatabaseHelper(Context context) {
        super(context, "apn.db", null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apn ("
                + "_id INTEGER PRIMARY KEY, "
                + "name TEXT, "
                + "apn TEXT, "
                + "mmsc TEXT, "
                + "mcc TEXT, "
                + "mnc TEXT, "
                + "numeric TEXT, "
                + "mmsproxy TEXT, "
                + "mmsport TEXT, "
                + "type TEXT, "
                + "current INTEGER);");
        loadDefaultApns(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Replaces every APN with the platform's MMS access point names.
     */
    public void restoreDefaultApns(SQLiteDatabase db) {
        // Deletes every row, whatever its type, before reloading.
        db.delete("apn", null, null);
        loadDefaultApns(db);
    }

    private void loadDefaultApns(SQLiteDatabase db) {
        // The LIKE pattern keeps any row whose type contains "mms" anywhere, such as
        // "default,mms".
        Cursor cursor = mContext.getContentResolver().query(Telephony.Carriers.CONTENT_URI,
                CARRIER_COLUMNS, "type LIKE ?", new String[] { "%mms%" }, null);
        // A null cursor from the resolver leaves the table as it is, empty after a create or a
        // restore.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                // Copies each selected column into a value under the same name, which is why the
                // column list and the table must agree.
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                db.insert("apn", null, values);
            }
        } finally {
            cursor.close();
        }
    }
}

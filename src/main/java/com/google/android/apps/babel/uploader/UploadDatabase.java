/*
 * Persists pending media uploads in one SQLite table so they survive restarts, and refills the
 * service's queue from it. The constructor opens a writable database once and caches it.
 * insertUploadRequest, update and removeRow write through that handle, keyed by the row id stored
 * on each UploadRequestItem. restoreQueuedUploads reads every row back into items and hands them
 * to the UploadService. Any schema version change drops the table, so queued rows are not carried
 * across versions.
 */
package com.google.android.apps.babel.uploader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.util.LogUtil;

import junit.framework.Assert;

/**
 * UploadDatabase sets up a database to be used with
 * the UploadService.
 */
class UploadDatabase extends SQLiteOpenHelper {

    private static boolean VERBOSE = false;
    /**
     * Changing this makes the helper call onUpgrade or onDowngrade, and both discard all stored
     * rows.
     */
    private static final int mDatabaseVersion = 2;
    private static final String mDatabaseName = "upload_store.db";

    /**
     * Set by the constructor and nulled by close, so the insert, update and delete methods need
     * the helper to still be open.
     */
    private SQLiteDatabase mDatabase;

    public UploadDatabase (Context context) {
        super(context, mDatabaseName, null, mDatabaseVersion);
        // Opening here runs onCreate, onUpgrade or onDowngrade as needed before any other method
        // touches the table.
        mDatabase = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // This column list must stay the same as the one in rebuildTables and match
        // UploadsQuery.PROJECTION. fail_count and creation_time are required; album_id, upload_url
        // and the byte counts may be null.
        sqLiteDatabase.execSQL("CREATE TABLE uploads ("
                + "_id INTEGER PRIMARY KEY, "
                + "account TEXT NOT NULL,"
                + "conversation_id TEXT NOT NULL,"
                + "message_id TEXT NOT NULL,"
                + "content_url TEXT NOT NULL,"
                + "stream_id TEXT NOT NULL,"
                + "album_id TEXT,"
                + "upload_url TEXT,"
                + "bytes_total INT,"
                + "bytes_uploaded INT,"
                + "fail_count INT NOT NULL,"
                + "creation_time INT NOT NULL"
                + ");");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public void close() {
        super.close();
        mDatabase = null;
    }

    private void rebuildTables(SQLiteDatabase db) {
        // Rows are dropped, not migrated, so uploads still queued at a version change are gone
        // afterwards.
        db.execSQL("DROP TABLE uploads;");

        db.execSQL("CREATE TABLE uploads ("
                + "_id INTEGER PRIMARY KEY, "
                + "account TEXT NOT NULL,"
                + "conversation_id TEXT NOT NULL,"
                + "message_id TEXT NOT NULL,"
                + "content_url TEXT NOT NULL,"
                + "stream_id TEXT NOT NULL,"
                + "album_id TEXT,"
                + "upload_url TEXT,"
                + "bytes_total INT,"
                + "bytes_uploaded INT,"
                + "fail_count INT NOT NULL,"
                + "creation_time INT NOT NULL"
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        rebuildTables(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        rebuildTables(db);
    }

    // Enqueue all valid pending uploads.
    public void restoreQueuedUploads(UploadService service) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;
        try {
            // Oldest requests come first, so the service queue is refilled in creation order.
            cursor = db.query(
                    "uploads",
                    UploadsQuery.PROJECTION,
                    null, // selection
                    null, // selection args
                    null, // groupBy
                    null, // having
                    "creation_time ASC"); // order by
            if (VERBOSE) {
                LogUtil.v("Babel", "restoring " + cursor.getCount() + " uploads");
            }
            while (cursor.moveToNext()) {
                UploadRequestItem sr = new UploadRequestItem(
                        cursor.getString(UploadsQuery.ACCOUNT),
                        cursor.getString(UploadsQuery.CONVERSATION_ID),
                        cursor.getString(UploadsQuery.MESSAGE_ID),
                        cursor.getString(UploadsQuery.CONTENT_URL),
                        cursor.getString(UploadsQuery.STREAM_ID),
                        cursor.getString(UploadsQuery.ALBUM_ID),
                        cursor.getString(UploadsQuery.UPLOAD_URL),
                        cursor.getInt(UploadsQuery.BYTES_TOTAL),
                        cursor.getInt(UploadsQuery.BYTES_UPLOADED),
                        cursor.getInt(UploadsQuery.FAIL_COUNT),
                        cursor.getLong(UploadsQuery.CREATION_TIME));
                EsAccount account = BabelAccountManager.getAccountByName(service, sr.mAccount);
                // Rows for accounts that are no longer known are skipped but stay in the table, so
                // the next restore reads them again.
                if (account == null) {
                    LogUtil.v("Babel", "ignoring message restore for account "
                            + sr.mAccount);
                    continue;
                }
                // The row id is set only after the account check, so later update and removeRow
                // calls target this row.
                sr.mRowId = cursor.getLong(UploadsQuery._ID);
                if (VERBOSE) {
                    LogUtil.v("Babel", "restoring ServerRequest: " + sr);
                }
                service.queueUploadRequestInternal(sr);
            }
        } finally {
            // Closing in finally means a throw from the account lookup or from queueing still
            // releases the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes every stored field of the item as a new row and puts the generated id back on the
     * item, where update and removeRow rely on it. If a constraint exception is caught, it is
     * logged, 0 is returned and mRowId keeps its old value.
     */
    public long insertUploadRequest(UploadRequestItem sr) {
        ContentValues values = new ContentValues();
        values.put("account", sr.mAccount);
        values.put("conversation_id", sr.mConversationId);
        values.put("message_id", sr.mMessageId);
        values.put("stream_id", sr.mStreamId);
        values.put("album_id", sr.mAlbumId);
        values.put("content_url", sr.mContentUrl);
        values.put("upload_url", sr.mUploadUrl);
        values.put("bytes_total", sr.mBytesTotal);
        values.put("bytes_uploaded", sr.mBytesUploaded);
        values.put("creation_time", sr.mCreationTime);
        values.put("fail_count", sr.mFailCount);

        try {
            sr.mRowId = mDatabase.insert("uploads", "NULL", values);
            return sr.mRowId;
        } catch (SQLiteConstraintException e) {
            LogUtil.e("Babel", "caught constraint exception ", e);
        }
        return 0L;
    }

    // (assumes UploadRequestItem has a valid rowId)
    public void removeRow(UploadRequestItem sr) {
        // Deletes by primary key. The assertion then throws unless exactly one row was removed,
        // for example when the id is 0 or the row was already deleted.
        int count = mDatabase.delete("uploads",
                "_id=?",
                new String[] {
                    String.valueOf(sr.mRowId)
                });
        Assert.assertEquals(1, count);
    }

    // (assumes UploadRequestItem has a valid rowId)
    public void update(UploadRequestItem sr) {
        // Only progress fields are written; the identifying columns keep the values they had at
        // insert.
        ContentValues values = new ContentValues();
        values.put("upload_url", sr.mUploadUrl);
        values.put("fail_count", sr.mFailCount);
        values.put("bytes_uploaded", sr.mBytesUploaded);
        mDatabase.update("uploads",
                values,
                "_id=?",
                new String[] {
                    String.valueOf(sr.mRowId)
                });
    }

    /**
     * Each index below must equal the position of its name in PROJECTION; reordering one without
     * the other makes restoreQueuedUploads read the wrong columns.
     */
    private interface UploadsQuery {

        final String[] PROJECTION = {
                "_id",
                "account",
                "conversation_id",
                "message_id",
                "content_url",
                "stream_id",
                "album_id",
                "upload_url",
                "bytes_total",
                "bytes_uploaded",
                "fail_count",
                "creation_time"
        };

        int _ID = 0;
        int ACCOUNT = 1;
        int CONVERSATION_ID = 2;
        int MESSAGE_ID = 3;
        int CONTENT_URL = 4;
        int STREAM_ID = 5;
        int ALBUM_ID = 6;
        int UPLOAD_URL = 7;
        int BYTES_TOTAL = 8;
        int BYTES_UPLOADED = 9;
        int FAIL_COUNT = 10;
        int CREATION_TIME = 11;
    }
}

/*
 * Persists queued requests as rows of one SQLite table so they survive a restart: RequestQueue
 * rewrites a row's retry_count after each failed try and deletes the row once the request is
 * finished, and WorkerThread reads every row back through loadRequests when the store is opened.
 * Rows are found by QueuedRequest.id, which is the _id that insertRequest returns or that
 * loadRequests restores. Each method is synchronized on the helper, so the queue threads and the
 * worker thread never interleave their database calls.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.apps.babel.protocol.ServerRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the queued requests (Java-serialized) in a database, so that requests not yet answered
 * are sent when RequestWriter starts again.
 */
public class RequestStore extends SQLiteOpenHelper {
    private static final String TABLE = "requests";

    RequestStore(Context context) {
        super(context, "babel_requests.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id values rising, so ordering by _id in loadRequests gives
        // insertion order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " queue_key TEXT, account_name TEXT, creation_time INTEGER,"
                + " retry_count INTEGER, request BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    synchronized long insertRequest(QueuedRequest request) {
        ContentValues values = new ContentValues();
        values.put("queue_key", request.queueKey);
        values.put("account_name", request.accountName);
        values.put("creation_time", request.creationTime);
        values.put("retry_count", request.retryCount);
        values.put("request", RequestWriter.serializeRequest(request.getRequest()));
        // Returns the new _id, or -1 if the insert fails; it must end up in request.id for the
        // later update and delete to match the row.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    synchronized void updateRetryCount(QueuedRequest request) {
        ContentValues values = new ContentValues();
        values.put("retry_count", request.retryCount);
        getWritableDatabase().update(TABLE, values, "_id=?",
                new String[] { String.valueOf(request.id) });
    }

    synchronized void deleteRequest(long id) {
        getWritableDatabase().delete(TABLE, "_id=?", new String[] { String.valueOf(id) });
    }

    /**
     * Every stored request, oldest first; rows that no longer deserialize are dropped.
     */
    synchronized List<QueuedRequest> loadRequests() {
        List<QueuedRequest> requests = new ArrayList<QueuedRequest>();
        List<Long> unreadable = new ArrayList<Long>();
        // Column indexes 0 to 5 below follow this projection's order; the writable database is
        // opened because unreadable rows are deleted afterwards.
        Cursor cursor = getWritableDatabase().query(TABLE, new String[] { "_id", "queue_key",
                "account_name", "creation_time", "retry_count", "request" }, null, null, null,
                null, "_id");
        try {
            while (cursor.moveToNext()) {
                ServerRequest request = RequestWriter.deserializeRequest(cursor.getBlob(5));
                if (request == null) {
                    // Ids are only collected here and are deleted after the cursor is closed.
                    unreadable.add(cursor.getLong(0));
                    continue;
                }
                QueuedRequest queued = new QueuedRequest(cursor.getString(1), cursor.getString(2),
                        request, cursor.getLong(3));
                // Restoring _id and retry_count lets later updates hit the same row and lets the
                // backoff continue from the stored count rather than from zero.
                queued.id = cursor.getLong(0);
                queued.retryCount = cursor.getInt(4);
                requests.add(queued);
            }
        } finally {
            cursor.close();
        }
        for (long id : unreadable) {
            deleteRequest(id);
        }
        return requests;
    }
}

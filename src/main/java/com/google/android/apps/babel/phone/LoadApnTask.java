/*
 * In the background, queries the apn table for the row whose _id is apnRowId. On the main thread
 * it then stores the cursor on the activity, moves it to its first row and calls loadFields.
 */
package com.google.android.apps.babel.phone;

import android.database.Cursor;
import android.os.AsyncTask;

/**
 * Reads the edited APN's row into the editor, then fills its fields.
 */
class LoadApnTask extends AsyncTask<Void, Void, Cursor> {
    private final ApnEditorActivity mActivity;

    LoadApnTask(ApnEditorActivity activity) {
        mActivity = activity;
    }

    @Override
    protected Cursor doInBackground(Void... params) {
        return mActivity.database.query("apn", ApnEditorActivity.apnColumns, "_id=?",
                new String[] { mActivity.apnRowId }, null, null, null);
    }

    @Override
    protected void onPostExecute(Cursor cursor) {
        mActivity.mCursor = cursor;
        cursor.moveToFirst();
        mActivity.loadFields();
    }
}

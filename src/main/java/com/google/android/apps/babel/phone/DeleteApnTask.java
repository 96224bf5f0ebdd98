/*
 * Off the main thread, removes the apn row whose _id is the activity's apnRowId; nothing runs on
 * the main thread when it finishes.
 */
package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

/**
 * Deletes the edited APN.
 */
class DeleteApnTask extends AsyncTask<Void, Void, Void> {
    private final ApnEditorActivity mActivity;

    DeleteApnTask(ApnEditorActivity activity) {
        mActivity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        mActivity.database.delete("apn", "_id=?", new String[] { mActivity.apnRowId });
        return null;
    }
}

/*
 * In the background, first clears the current marking from every row that matches currentArgs,
 * then applies currentValues to the row whose _id is the given key. Clearing before setting leaves
 * the chosen row as the one this task marks.
 */
package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

/**
 * Makes the given APN the current one.
 */
class UpdateSelectedApnTask extends AsyncTask<Void, Void, Void> {
    private final ApnSettingsActivity mActivity;
    private final String mKey;

    UpdateSelectedApnTask(ApnSettingsActivity activity, String key) {
        mActivity = activity;
        mKey = key;
    }

    @Override
    protected Void doInBackground(Void... params) {
        mActivity.database.update("apn", ApnSettingsActivity.nullCurrentValues, "current=?",
                ApnSettingsActivity.currentArgs);
        mActivity.database.update("apn", ApnSettingsActivity.currentValues, "_id=?",
                new String[] { mKey });
        return null;
    }
}

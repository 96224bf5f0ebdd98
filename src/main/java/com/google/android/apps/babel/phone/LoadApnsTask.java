/*
 * The background query selects apn rows whose numeric column equals the SIM operator, sorted by
 * name. On the main thread the current row's id is looked up, the screen is cleared and refilled
 * with one ApnPreference per row, and that id is stored as selectedKey. The activity listens for
 * changes to every entry.
 */
package com.google.android.apps.babel.phone;

import android.database.Cursor;
import android.os.AsyncTask;
import android.preference.PreferenceScreen;

/**
 * Reads the APNs of the SIM's operator and lists them on the APN settings screen; the current one
 * is marked selected.
 */
class LoadApnsTask extends AsyncTask<Void, Void, Cursor> {
    private final ApnSettingsActivity mActivity;
    private final String mSimOperator;

    LoadApnsTask(ApnSettingsActivity activity, String simOperator) {
        mActivity = activity;
        mSimOperator = simOperator;
    }

    @Override
    protected Cursor doInBackground(Void... params) {
        // A null operator becomes an empty string, as SQLite selection arguments may not be null.
        return mActivity.database.query("apn", ApnSettingsActivity.apnProjection, "numeric=?",
                new String[] { mSimOperator == null ? "" : mSimOperator }, null, null, "name ASC");
    }

    @Override
    protected void onPostExecute(Cursor cursor) {
        // This query runs on the main thread, before the list is rebuilt. It gives null when no
        // row is current, and then no entry is marked.
        String selectedKey = findSelectedKey();
        PreferenceScreen screen = mActivity.getPreferenceScreen();
        screen.removeAll();
        try {
            while (cursor.moveToNext()) {
                ApnPreference pref = new ApnPreference(mActivity);
                String key = cursor.getString(0);
                pref.setKey(key);
                pref.setTitle(cursor.getString(1));
                pref.setSummary(cursor.getString(2));
                // Not persistent, because the selection is kept in the apn table's current column,
                // not in shared preferences.
                pref.setPersistent(false);
                pref.setOnPreferenceChangeListener(mActivity);
                if (key.equals(selectedKey)) {
                    pref.markSelected();
                }
                screen.addPreference(pref);
            }
        } finally {
            cursor.close();
        }
        mActivity.selectedKey = selectedKey;
    }

    private String findSelectedKey() {
        Cursor cursor = mActivity.database.query("apn", new String[] { "_id" }, "current=?",
                ApnSettingsActivity.currentArgs, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}

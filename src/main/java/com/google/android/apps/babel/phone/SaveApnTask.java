/*
 * The constructor collects the values on the main thread and reads the three MMS fields through
 * textOrEmpty. The values are then written to the apn table in the background, as an insert or an
 * update depending on isNewApn.
 */
package com.google.android.apps.babel.phone;

import android.content.ContentValues;
import android.os.AsyncTask;

/**
 * Writes the editor's fields: a new APN is added as an MMS access point, an existing one is
 * updated in place.
 */
class SaveApnTask extends AsyncTask<Void, Void, Void> {
    private final ApnEditorActivity mActivity;
    private final ContentValues mValues = new ContentValues();

    SaveApnTask(ApnEditorActivity activity, String name, String mcc, String mnc) {
        mActivity = activity;
        mValues.put("name", name);
        mValues.put("mcc", mcc);
        mValues.put("mnc", mnc);
        // numeric is mcc followed by mnc; for example 310 and 260 give 310260. LoadApnsTask
        // matches this column against the SIM operator.
        mValues.put("numeric", mcc + mnc);
        mValues.put("mmsc", ApnEditorActivity.textOrEmpty(activity.mmscPreference.getText()));
        mValues.put("mmsproxy",
                ApnEditorActivity.textOrEmpty(activity.mmsProxyPreference.getText()));
        mValues.put("mmsport",
                ApnEditorActivity.textOrEmpty(activity.mmsPortPreference.getText()));
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (mActivity.isNewApn) {
            // Only inserted rows get a type, so an update leaves the row's existing type as it is.
            mValues.put("type", "mms");
            mActivity.database.insert("apn", null, mValues);
        } else {
            mActivity.database.update("apn", mValues, "_id=?",
                    new String[] { mActivity.apnRowId });
        }
        return null;
    }
}

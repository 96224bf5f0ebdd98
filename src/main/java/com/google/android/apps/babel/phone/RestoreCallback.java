package com.google.android.apps.babel.phone;

import android.os.Handler;
import android.os.Message;

/**
 * On the main thread, ends the restoring of the default APNs (message 2): reloads the list and
 * takes the progress dialog away.
 */
class RestoreCallback extends Handler {
    private final ApnSettingsActivity mActivity;

    RestoreCallback(ApnSettingsActivity activity) {
        mActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                ApnSettingsActivity.restoringDefaults = false;
                mActivity.loadApns();
                mActivity.getPreferenceScreen().setEnabled(true);
                mActivity.dismissDialog(1001);
                break;
        }
    }
}

package com.google.android.apps.babel.phone;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.babel.content.DatabaseHelper;

/**
 * On its own thread, puts the platform's APNs back in place of the edited ones (message 1) and
 * then tells the screen through its callback.
 */
class RestoreHandler extends Handler {
    private final ApnSettingsActivity mActivity;
    private final RestoreCallback mCallback;

    RestoreHandler(ApnSettingsActivity activity, Looper looper, RestoreCallback callback) {
        super(looper);
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                DatabaseHelper.getInstance().restoreDefaultApns(mActivity.database);
                mCallback.sendEmptyMessage(2);
                break;
        }
    }
}

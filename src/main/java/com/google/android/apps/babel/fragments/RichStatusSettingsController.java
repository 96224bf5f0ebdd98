/*
 * Drives the rich status check box for one account. setAccountName resolves the account, points
 * the host at that account's shared preferences and loads the settings resource. It also hooks the
 * check box so each change sends a request that sets self-info bit 5 to the new value. The
 * returned request id is kept, and if the chat service later reports that request failed, the box
 * is flipped back. The host must register getRealTimeChatListener with the service and call
 * setAccountName before any change can happen.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.LogUtil;

/**
 * Whether the account shares its rich status: the account's configuration bit 5 on the server,
 * shown as one check box. A failed change puts the box back.
 */
public class RichStatusSettingsController {
    private final RichStatusCallbacks mCallbacks;
    private EsAccount mAccount;
    private CheckBoxPreference mSharePref;
    /**
     * Id of the request in flight, or -1 when none; only a failure with a matching id reverts the
     * box.
     */
    private int mPendingRequestId = -1;

    private final RealTimeChatServiceListener mRealTimeChatListener =
            new RealTimeChatServiceListener() {
                @Override
                public void onRequestFailed(int requestId, EsAccount account,
                        ServerRequest serverRequest, Exception error) {
                    if (requestId == mPendingRequestId) {
                        mPendingRequestId = -1;
                        // The box already shows the new value, so negating it restores the
                        // previous one. Clearing the id first makes a repeated failure for the
                        // same id do nothing.
                        mSharePref.setChecked(!mSharePref.isChecked());
                    }
                }
            };

    public RichStatusSettingsController(RichStatusCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public RealTimeChatServiceListener getRealTimeChatListener() {
        return mRealTimeChatListener;
    }

    public void setAccountName(String accountName) {
        final Activity activity = mCallbacks.getActivity();
        // A null name skips the lookup. An unknown name also leaves mAccount null, and the
        // activity is finished without loading any preferences.
        mAccount = (accountName == null) ? null : AccountLookup.getAccount(accountName);
        if (mAccount == null) {
            LogUtil.wtf("Babel", "RichStatusSettingsController: no account. Abort.");
            activity.finish();
            return;
        }
        // The preferences name is set before the resource is added, so the check box reads and
        // stores its value in this account's file.
        mCallbacks.setSharedPreferencesName(AccountsUtil.getSharedPreferencesName(accountName));
        mCallbacks.addPreferencesFromResource(R.xml.rich_status_settings);
        mSharePref = (CheckBoxPreference) mCallbacks.findPreference(
                activity.getString(R.string.rich_status_share_key));
        mSharePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Returning true lets the box take the new value at once, and a later failure
                // reverts it. A newer change replaces the stored id, so only the latest request
                // can revert the box.
                mPendingRequestId = RealTimeChatService.setSelfInfoBit(activity, mAccount, 5,
                        (Boolean) newValue);
                return true;
            }
        });
    }

    /**
     * The check box keeps its own state, so resuming has nothing to reload.
     */
    public void onResume() {
    }

    public void onDestroy() {
        // With the id cleared, failures that arrive after destruction no longer touch the check
        // box.
        mPendingRequestId = -1;
    }

    /**
     * These settings start no activity for a result.
     */
    public void onActivityResult(int requestCode, int resultCode) {
    }
}

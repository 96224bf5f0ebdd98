/*
 * Shows the SMS opt-in screen and decides, through static checks, whether that screen is needed at
 * all. The static helpers take the activity instance, so outside click-listener classes can enable
 * SMS or move on without touching its private members. The account store is fetched when the
 * registry attaches, and activateActiveAccount reads it, so that helper depends on
 * onAttachRegistry having run. If SMS is already enabled when the screen resumes, it is skipped
 * and the next activity starts.
 */
package com.google.android.apps.hangouts.fragments;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import unnamed.AcceptClickListener;
import unnamed.AccountStore;
import unnamed.AccountUtils;
import unnamed.ChatAccount;
import unnamed.DeclineClickListener;
import unnamed.DeviceCapabilities;
import unnamed.Globals;
import unnamed.ObjectRegistry;
import unnamed.RegistryActivity;
import unnamed.SmsOobState;
import unnamed.Strings;
import unnamed.ViewIds;

public class SmsOobActivity extends RegistryActivity {
    private AccountStore accountStore;

     public static void proceed(SmsOobActivity smsOobActivity) {
        smsOobActivity.launchNextActivityAndFinish();
    }

     /**
      * Always turns SMS on first. It then makes the stored active account the SMS account, but
      * only if that account resolves to non-null and is not already the SMS account; otherwise
      * only the enable flag changes.
      */
     public static void activateActiveAccount(SmsOobActivity smsOobActivity) {
        AccountUtils.setSmsEnabled(true);
        ChatAccount _account = AccountUtils.getAccount(smsOobActivity.accountStore.getString("active-hangouts-account"));
        if (_account != null && !_account.isSmsAccount()) {
            AccountUtils.setSmsAccount(_account);
        }
    }

     /**
      * Starts the launch activity with no specific account and then finishes, so this screen
      * leaves the back stack.
      */
     private void launchNextActivityAndFinish() {
        startActivity(Globals.getLaunchIntent((ChatAccount) null));
        finish();
    }

     @Override
     protected void onAttachRegistry(Bundle savedInstanceState) {
        super.onAttachRegistry(savedInstanceState);
        this.accountStore = registry.lookup(AccountStore.class);
    }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Globals.smsOobLayout);
        Globals.setupHelpLink((TextView) findViewById(ViewIds.helpText), this, getResources(), "https://www.google.com/support/hangouts/?hl=%locale%", "android_sms", Strings.smsHelpLinkText);
        ((NotificationManager) getSystemService("notification")).cancel(13);
        ((Button) findViewById(ViewIds.acceptButton)).setOnClickListener(new AcceptClickListener(this));
        ((Button) findViewById(ViewIds.declineButton)).setOnClickListener(new DeclineClickListener(this));
    }

     @Override
     protected void onResume() {
        super.onResume();
        // Handles SMS being enabled while the screen was not in front, for example on return from
        // elsewhere, by leaving at once instead of asking again.
        if (AccountUtils.isSmsEnabled()) {
            launchNextActivityAndFinish();
        }
    }

     /**
      * Returns false on API 19 and above, and also when SMS is already on, the device has no
      * telephony or the device cannot send SMS. Otherwise it returns true when the screen has not
      * been seen or no SMS account exists. Example: API 18, SMS off, telephony present, screen
      * seen but no SMS account, so the result is true.
      */
     public static boolean shouldShowSmsOob() {
        if (Build.VERSION.SDK_INT >= 19) {
            return false;
        }
        if (AccountUtils.isSmsEnabled() || !DeviceCapabilities.hasTelephony() || !DeviceCapabilities.canSendSms()) {
            return false;
        }
        SmsOobState smsOobMeta = ObjectRegistry.get(Globals.appContext, SmsOobState.class);
        if (!smsOobMeta.isSeen() || !AccountUtils.hasSmsAccount()) {
            return true;
        }
        return false;
    }

     /**
      * Records the seen flag that shouldShowSmsOob reads.
      */
     public static void markSmsOobSeen() {
        ObjectRegistry.get(Globals.appContext, SmsOobState.class).markSeen();
    }
}

/*
 * Runs settings on older platforms, showing either a list of accounts when no account_name extra
 * is given, or one account's settings through AccountSettingsController. onCreate hands ACL and
 * rich status requests to their dedicated activities and finishes. onResume rebuilds the whole
 * preference screen on every resume. A successful result for request code 2 passes the new avatar
 * URL to the controller.
 */
package com.google.android.apps.babel.settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.phone.ConversationIntents;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneUtils;

import java.util.List;

/**
 * Top level settings activity that lists the accounts or shows the settings
 * of one account.
 */
public class BabelSettingsActivityGingerbread extends SettingsActivityGingerbread {

    private AccountSettingsController settingsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean showACL = intent.getBooleanExtra("settings_acl", false);
        boolean gotoRstatus = intent.getBooleanExtra("settings_goto_rstatus", false);

        // hand ACL and rich status requests over to their own activities
        if (showACL || gotoRstatus) {
            String accountName = intent.getStringExtra("account_name");
            Intent newIntent;
            if (showACL) {
                newIntent = ConversationIntents.getAclSettingsIntent(null);
            } else {
                newIntent = ConversationIntents.getRichStatusSettingsIntent(null);
            }
            if (!TextUtils.isEmpty(accountName)) {
                newIntent.putExtra("account_name", accountName);
                startActivity(newIntent);
            }
            finish();
        }
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onResume() {
        super.onResume();

        List<String> accountNames = AccountLookup.getAccountNames();
        // finish() does not return, so the rest of onResume still runs after this.
        if (accountNames.size() == 0) {
            // no accounts, nothing to show
            setResult(RESULT_CANCELED);
            finish();
        }

        String accountName = getIntent().getStringExtra("account_name");
        PreferenceScreen prefScreen = getPreferenceScreen();
        // Clearing first stops preferences from piling up on each resume.
        if (prefScreen != null) {
            prefScreen.removeAll();
        }
        boolean showAccountSettings = true;
        // A null extra selects list mode; any non-null name, even an empty one, selects
        // single-account mode.
        if (accountName == null) {
            showAccountSettings = false;
            addPreferencesFromResource(2131165190);
            for (String name : accountNames) {
                final Account account = AccountLookup.getAccount(name);
                // Invalid accounts are left out. Unavailable ones appear disabled with a summary.
                // The rest open their notification settings intent.
                if (account.isValid()) {
                    if (AccountLookup.isAccountUnavailable(account)) {
                        addPreference2(name, 2131624122, false, null);
                    } else {
                        Intent accountSettings = ConversationIntents
                                .getNotificationSettingsIntent(name);
                        addIntentPreference(name, accountSettings);
                    }
                }
            }

            // The SMS/MMS entry is added only on phones.
            if (PhoneUtils.isPhone()) {
                Intent smsMmsSettings = new Intent(this,
                        SmsMmsSettingsActivityGingerbread.class);
                smsMmsSettings.setAction(Intent.ACTION_VIEW);
                addIntentPreference(getResources().getString(2131624923), smsMmsSettings);
            }
        }

        if (showAccountSettings) {
            BabelLog.d("Babel", "BabelSettingsActivity.initSettings");
            settingsHelper = new AccountSettingsController(this, this, accountName);
            // An unavailable account gets a controller but no settings refresh.
            if (settingsHelper.isAccountAvailable()) {
                settingsHelper.refreshSettings(true);
            }
        }
    }

    private void addIntentPreference(String title, Intent intent) {
        addPreference2(title, 0, true, intent);
    }

    /**
     * A summaryRes of 0 means no summary is set; passing a null intent leaves the preference with
     * nothing to launch.
     */
    private void addPreference2(String title, int summaryRes, boolean enabled, Intent intent) {
        final Preference pref = new Preference(this);
        pref.setTitle(title);
        if (summaryRes != 0) {
            pref.setSummary(summaryRes);
        }
        pref.setEnabled(enabled);
        pref.setIntent(intent);
        getPreferenceScreen().addPreference(pref);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2: {
                // In list mode settingsHelper is never created, so avatar results are ignored
                // there.
                if (resultCode == android.app.Activity.RESULT_OK && settingsHelper != null) {
                    String newAvatarUrl = data.getStringExtra("com.google.android.gms.people.profile.EXTRA_AVATAR_URL");
                    settingsHelper.setAvatarUrl(newAvatarUrl);
                }
            }
        }
    }
}

/*
 * A settings screen for older platforms, built from plain preference screens without fragments.
 * onCreate forwards ACL or realtime status requests to their own activities and finishes. onResume
 * rebuilds the screen on every resume. With no "account_name" extra it lists the signed-in
 * accounts, then links for notifications, SMS/MMS and about; with that extra it hands the screen
 * to SettingsHelper for that account. onActivityResult passes an avatar URL back to the helper.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.SettingsHelper;
import com.google.android.apps.babel.settings.AboutBabelSettingsActivityGingerbread;
import com.google.android.apps.babel.settings.SettingsActivityGingerbread;
import com.google.android.apps.babel.settings.SmsMmsSettingsActivityGingerbread;
import com.google.android.apps.babel.util.LogUtils;

import java.util.List;

public class BabelSettingsActivityGingerbread extends SettingsActivityGingerbread
{
    /**
     * Set only in account mode by onResume; it stays null in list mode, which is why
     * onActivityResult checks it.
     */
    private SettingsHelper settingsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        boolean isShowingACL = intent.getBooleanExtra("settings_acl", false);
        boolean isShowingRSTATUS = intent.getBooleanExtra("settings_goto_rstatus", false);
        // Both requests are sent to dedicated activities, but only when an account name is given;
        // either way this screen finishes.
        if (isShowingACL || isShowingRSTATUS) {
            String account = intent.getStringExtra("account_name");
            Intent i;
            if (isShowingACL) {
                i = IntentFactory.createAclSettingsIntent(null);
            } else {
                i = IntentFactory.createRealtimeStatusSettingsIntent(null);
            }
            if (!TextUtils.isEmpty(account)) {
                i.putExtra("account_name", account);
                startActivity(i);
            }
            finish();
        }

        // Cancelled is the default result unless something later sets another.
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onResume() {
        super.onResume();
        final List<String> accountNames = com.google.android.apps.babel.realtimechat.AccountLookup.getAccountNames();
        // With no accounts, the screen closes as cancelled.
        if (accountNames.size() == 0) {
            this.setResult(RESULT_CANCELED);
            this.finish();
        }
        String account = this.getIntent().getStringExtra("account_name");
        final PreferenceScreen preferenceScreen = this.getPreferenceScreen();
        if (preferenceScreen != null) {
            // Clearing first keeps repeated resumes from stacking duplicate entries.
            preferenceScreen.removeAll();
        }
        if (account == null) {
            this.addPreferencesFromResource(2131165191);
            for (final String name : accountNames) {
                final com.google.android.apps.babel.content.EsAccount babelAccount = com.google.android.apps.babel.realtimechat.AccountLookup.getAccount(name);
                // Signed-out accounts are left out. Accounts with configuration errors show as
                // disabled entries with no intent.
                if (!com.google.android.apps.babel.realtimechat.AccountLookup.isLoggedOff(babelAccount)) {
                    if (com.google.android.apps.babel.realtimechat.AccountLookup.isAccountUnavailable(babelAccount)) {
                        this.addPreference(name, R.string.account_configure_error, false, null);
                    } else {
                        // A normal account links to its own account settings screen.
                        this.addLinkPreference(name, IntentFactory.createAccountSettingsIntent(name));
                    }
                }
            }
            // The active account's notifications follow the accounts.
            final com.google.android.apps.babel.content.EsAccount activeAccount = com.google.android.apps.babel.realtimechat.AccountLookup.getActiveAccount();
            if (activeAccount != null) {
                this.addLinkPreference(this.getResources().getString(R.string.notifications_title),
                        ConversationIntents.getNotificationSettingsIntent(activeAccount.getName()));
            }
            // The SMS/MMS link appears only while SMS is enabled.
            if (com.google.android.apps.babel.realtimechat.AccountLookup.isSmsEnabled()) {
                final Intent intent = new Intent(this, SmsMmsSettingsActivityGingerbread.class);
                intent.setAction("android.intent.action.VIEW");
                this.addLinkPreference(this.getResources().getString(R.string.sms_title_activity_settings), intent);
            }
            // The about link is always added, as the last entry.
            final Intent intent2 = new Intent(this, AboutBabelSettingsActivityGingerbread.class);
            intent2.setAction("android.intent.action.VIEW");
            this.addLinkPreference(this.getResources().getString(R.string.about_title_activity_settings), intent2);
        } else {
            LogUtils.info("Babel", "BabelSettingsActivity.initSettings");
            this.settingsHelper = new SettingsHelper(this, this, account);
            // If the account is not ready, the screen stays empty after the removeAll above.
            if (this.settingsHelper.isAccountReady()) {
                this.settingsHelper.showAccountSettings(true);
            }
        }
    }
    
    /**
     * A link entry is enabled and has no summary, since 0 means no summary resource.
     */
    private void addLinkPreference(String title, Intent intent) {
        addPreference(title, 0, true, intent);
    }
    
    /**
     * A subtitleRes of 0 skips the summary, enabled false greys the entry out, and a null intent
     * means tapping launches nothing. A preference screen must already exist, as it does after
     * addPreferencesFromResource in list mode.
     */
    private void addPreference(String title, int subtitleRes, boolean enabled, Intent intent) {
        Preference preference = new Preference(this);
        preference.setTitle(title);
        if (subtitleRes != 0) {
            preference.setSummary(subtitleRes);
        }
        preference.setEnabled(enabled);
        preference.setIntent(intent);
        getPreferenceScreen().addPreference(preference);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 2 with RESULT_OK must carry a data intent; its avatar URL extra is
            // passed to the helper.
            case 2:
                if (resultCode == RESULT_OK && settingsHelper != null) {
                    settingsHelper.setAvatarUrl(data
                            .getStringExtra("com.google.android.gms.people.profile.EXTRA_AVATAR_URL"));
                }
                break;
        }
    }
}

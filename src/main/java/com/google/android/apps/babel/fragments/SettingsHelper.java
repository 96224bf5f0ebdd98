/*
 * Builds a settings screen on a PreferenceHost, either for one account or for SMS/MMS. The
 * constructor resolves the account name once through AccountLookup. showAccountSettings names the
 * account's preferences file, inflates the account XML and finds the avatar preference, so
 * setAvatarUrl must come after it. showSmsMmsSettings inflates the SMS XML and binds its checkbox
 * to AccountLookup's SMS flag, so refreshSmsMmsSettings must come after it.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.phone.AvatarPreference;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.settings.PreferenceHost;
import com.google.android.apps.babel.util.AccountsUtil;

/**
 * Fills a PreferenceHost with one account's settings, or with the SMS/MMS settings when no
 * account is named.
 */
public class SettingsHelper {
    protected final PreferenceHost mHost;
    protected final Activity mActivity;
    private final AccountData mAccount;
    private AvatarPreference mAvatarPref;
    private CheckBoxPreference mSmsEnabledPref;

    public SettingsHelper(PreferenceHost host, Activity activity, String accountName) {
        mHost = host;
        mActivity = activity;
        // A null name leaves mAccount null, which is the SMS/MMS case, and isAccountReady then
        // returns false.
        mAccount = (accountName == null) ? null : AccountLookup.getAccount(accountName);
    }

    /**
     * An account that the device lacks, or whose last sign-in failed, shows no settings.
     */
    public boolean isAccountReady() {
        return mAccount != null && !AccountLookup.isAccountUnavailable(mAccount);
    }

    /**
     * mAccount is dereferenced here, so it must be non-null. Each lookup below finds preferences
     * that the XML loaded above created.
     */
    public void showAccountSettings(boolean showAbout) {
        // Set before the XML is inflated, so the preferences use this account's own file.
        mHost.setSharedPreferencesName(AccountsUtil.getSharedPreferencesName(mAccount.getName()));
        mHost.loadPreferencesResource(R.xml.babel_settings);
        if (showAbout) {
            mHost.loadPreferencesResource(R.xml.about_babel_in_fragment);
            BabelSettingsFragment.initAboutSettings(mActivity, mHost.currentPreferenceScreen());
        }
        PreferenceGroup accountsCategoryPref = (PreferenceGroup) mHost.findPreferenceByKey(
                mActivity.getString(R.string.account_preference_category_key));
        // An account not valid for Babel has its account category removed from the screen instead
        // of filled.
        if (mAccount.isValidForBabel()) {
            BabelSettingsFragment.initAccountSettings(mActivity, accountsCategoryPref, mAccount);
        } else {
            mHost.removePreferenceFromScreen(accountsCategoryPref);
        }
        mAvatarPref = (AvatarPreference) mHost.findPreferenceByKey(
                mActivity.getString(R.string.google_plus_avatar_key));
        mAvatarPref.setAvatarAccount(mAccount.getName(), mAccount);
    }

    public void setAvatarUrl(String avatarUrl) {
        // The URL is stored with the account data before the avatar is redrawn. mAvatarPref stays
        // null until showAccountSettings has run.
        EsAccountsData.setAvatarUrl(mActivity, mAccount, avatarUrl);
        mAvatarPref.setAvatarUrl(avatarUrl, mAccount);
    }

    public void showSmsMmsSettings() {
        mHost.loadPreferencesResource(R.xml.sms_mms_settings);
        mSmsEnabledPref = (CheckBoxPreference) mHost.findPreferenceByKey(
                mActivity.getString(R.string.sms_enabled_key));
        mSmsEnabledPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                AccountLookup.setSmsEnabled((Boolean) newValue);
                // Returning true lets the checkbox take the new value, after the flag has been
                // written to AccountLookup.
                return true;
            }
        });
        refreshSmsMmsSettings();
    }

    public void refreshSmsMmsSettings() {
        // Sets the box from AccountLookup's current flag, so it follows the stored value whatever
        // changed it.
        mSmsEnabledPref.setChecked(AccountLookup.isSmsEnabled());
    }
}

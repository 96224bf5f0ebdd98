/*
 * Builds the settings screen for one account. onCreate reads the account name from the fragment
 * arguments, and initSettings binds the preferences to that account's own shared-preferences file,
 * inflates the XML, removes entries the account or device can't use and wires click and change
 * listeners. initAboutSettings and initAccountSettings are static and take the activity and group
 * as parameters, so they rely on no fragment state. Ringtone and avatar summaries are rebuilt when
 * their values change. onResume re-reads phone verification state and sends the account name to
 * the listener, and onDestroy requests a backup only if a ringtone was changed.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.hangout.FeatureManager;
import com.google.android.apps.babel.hangout.HangoutUtils;
import com.google.android.apps.babel.network.ClientVersion;
import com.google.android.apps.babel.phone.AvatarPreference;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.PhoneVerification;
import com.google.android.apps.babel.realtimechat.RealTimeChatNotifications;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.Util;

import java.util.List;

public class BabelSettingsFragment extends PreferenceFragment {
    /**
     * Resolved by name in initSettings; it stays null when onCreate finds no account name, which
     * is why onResume checks it before use.
     */
    AccountData mAccount;
    RingtonePreference mHangoutRingPref;
    RingtonePreference mNotificationRingPref;
    AvatarPreference mAvatarPref;
    /**
     * Null when the account isn't valid for Babel or verification can't be offered;
     * refreshPhoneVerificationPref then returns false without touching it.
     */
    Preference mPhoneVerificationPref;
    /**
     * Last state read by refreshPhoneVerificationPref; verifyPhone consults it to decide whether a
     * click may start verification.
     */
    PhoneVerification.AccountVerificationState mAccountVerificationState;

    private Vibrator mVibrator;
    /**
     * Set by either ringtone change listener and read once in onDestroy, so a backup is requested
     * at most once per fragment.
     */
    private boolean mSettingsChanged = false;
    private AccountNameListener mAccountNameListener;

    /**
     * The host shows this account's name as its title while the fragment is resumed.
     */
    public void setAccountNameListener(AccountNameListener listener) {
        mAccountNameListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        Bundle fragmentArgs = getArguments();
        // A missing name is treated as a programming error: the host activity is finished,
        // initSettings never runs and every account-based field stays null.
        String accountName = fragmentArgs.getString("account_name");
        if (accountName == null) {
            LogUtil.wtf("Babel", "no account specified in fragment arguments");
            getActivity().finish();
        } else {
            boolean showAboutBabel = fragmentArgs.getBoolean("about_babel");
            initSettings(accountName, showAboutBabel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so the title and summary show the current verification state; the
        // boolean result is ignored because whether the entry exists was decided once in
        // initSettings.
        refreshPhoneVerificationPref();
        if (mAccountNameListener != null && mAccount != null) {
            mAccountNameListener.setAccountName(mAccount.getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSettingsChanged) {
            BackupManager backManager = new BackupManager(getActivity());
            backManager.dataChanged();
        }
    }

    private void initSettings(String accountName, boolean showAboutBabel) {
        LogUtil.d("Babel", "initSettings");
        final Activity activity = getActivity();
        // Every later step dereferences mAccount, so the name must resolve to an account.
        mAccount = BabelAccountManager.getAccountByName(activity, accountName);

        final PreferenceManager preferenceManager = getPreferenceManager();
        // This must come before addPreferencesFromResource so the inflated preferences read and
        // store their values in this account's file; getSharedPreferences then opens that file.
        preferenceManager.setSharedPreferencesName(AccountsUtil.getSharedPreferencesName(
                mAccount.getName()));
        preferenceManager.getSharedPreferences();

        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.babel_settings);
        // The about entries are appended to the same screen, so initAboutSettings finds them
        // through getPreferenceScreen().
        if (showAboutBabel) {
            addPreferencesFromResource(R.xml.about_babel_in_fragment);
            initAboutSettings(activity, getPreferenceScreen());
        }

        final PreferenceScreen preferenceScreen = getPreferenceScreen();

        // Load the ringtone bindings
        mNotificationRingPref = (RingtonePreference) findPreference(
                getString(R.string.chat_notification_sound_key));
        mHangoutRingPref = (RingtonePreference) findPreference(
                getString(R.string.hangout_sound_key));

        mAvatarPref = (AvatarPreference) findPreference(getString(R.string.google_plus_avatar_key));
        // Request code 2 pairs this launch with the case 2 branch of onActivityResult, which
        // stores the returned avatar URL.
        mAvatarPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final Intent intent = Intents.getAvatarActivityByGaiaIdIntent(activity, mAccount,
                        mAccount.getParticipantId().gaiaId);
                startActivityForResult(intent, 2);
                return true;
            }
        });
        updateAvatar();

        final PreferenceGroup accountsCategoryPref = (PreferenceGroup) findPreference(
                getString(R.string.account_preference_category_key));
        // For accounts not valid for Babel the whole account category goes, phone verification
        // included, and mPhoneVerificationPref stays null.
        if (mAccount.isValidForBabel()) {
            initAccountSettings(activity, accountsCategoryPref, mAccount);

            mPhoneVerificationPref = findPreference(getString(R.string.phone_verification_key));
            // refreshPhoneVerificationPref both decides whether verification can be offered and
            // fills in the title and summary; when it can't, the entry is removed and the field
            // cleared so later refreshes and clicks do nothing.
            if (refreshPhoneVerificationPref()) {
                mPhoneVerificationPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        verifyPhone();
                        return true;
                    }
                });
            } else {
                accountsCategoryPref.removePreference(mPhoneVerificationPref);
                mPhoneVerificationPref = null;
            }
        } else {
            preferenceScreen.removePreference(accountsCategoryPref);
        }

        Boolean isHangoutSupported = FeatureManager.hangoutSupportedIfKnown();
        // A null result means support isn't known yet, and that is handled like no support: the
        // hangout category is removed.
        if (isHangoutSupported == null || !isHangoutSupported) {
            String hangoutCategoryKey = getString(R.string.hangout_preference_category_key);
            preferenceScreen.removePreference((PreferenceCategory) findPreference(hangoutCategoryKey));
        }

        // Listen for ringtone changes so we can update the summary text
        mNotificationRingPref.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference p, Object newValue) {
                // The summary is built from newValue because the stored value changes only after
                // this listener returns true.
                updateRingtoneSummary((String) newValue, mNotificationRingPref);
                mSettingsChanged = true;
                return true;
            }
        });
        mHangoutRingPref.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference p, Object newValue) {
                updateRingtoneSummary((String) newValue, mHangoutRingPref);
                mSettingsChanged = true;
                return true;
            }
        });
        // Update the current ringtone summary...
        Uri ringtoneUri = RealTimeChatNotifications.getRingtoneUri(activity, mAccount);
        // Initial summaries come from RealTimeChatNotifications and HangoutUtils for this account;
        // a null URI is passed as null and ends up shown as silent.
        updateRingtoneSummary(ringtoneUri != null ? ringtoneUri.toString() : null, mNotificationRingPref);
        ringtoneUri = HangoutUtils.getIncomingRingtoneUri(activity, mAccount);
        updateRingtoneSummary(ringtoneUri != null ? ringtoneUri.toString() : null, mHangoutRingPref);

        // Without a vibrator both vibrate toggles are removed; removePreferenceFromCategory copes
        // with the hangout category having already been removed above.
        if (!mVibrator.hasVibrator()) {
            removePreferenceFromCategory(R.string.chat_notification_vibrate_key,
                    R.string.chat_preference_category_key);
            removePreferenceFromCategory(R.string.hangout_vibrate_key,
                    R.string.hangout_preference_category_key);
        }

        if (!mAccount.isGPlusUser()) {
            // Hide the invitation category from non-G+ users.
            preferenceScreen.removePreference((PreferenceCategory)
                    findPreference(getString(R.string.invitation_preference_category_key)));
        } else {
            final PreferenceScreen customizeScreen = (PreferenceScreen)
                    findPreference(getString(R.string.customize_by_circle_preference_screen_key));
            // Opening this screen shows ChatAclSettingsFragment, which reads account_name from its
            // arguments, so the name is put in the screen's extras.
            customizeScreen.setFragment(ChatAclSettingsFragment.class.getCanonicalName());
            customizeScreen.getExtras().putString("account_name", mAccount.getName());
        }
    }

    /**
     * The about entries, which the older settings screens show too: the build version, the
     * licences (the host's dialog 1), the privacy policy and the terms.
     */
    public static void initAboutSettings(final Activity activity, PreferenceGroup screen) {
        // Set the build version
        screen.findPreference(activity.getString(R.string.build_version_key)).setSummary(
                ClientVersion.nameFrom(activity));

        // Handle the license key
        Preference licensePreference =
                screen.findPreference(activity.getString(R.string.license_preference_key));
        licensePreference.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                activity.showDialog(1);
                return true;
            }
        });

        // Handle the privacy policy
        screen.findPreference(activity.getString(R.string.privacy_policy_key)).setIntent(
                Intents.getViewUrlIntent(activity, BabelHomeActivity.sPrivacyPolicyUrl));

        // Handle the Terms & Conditions key
        screen.findPreference(activity.getString(R.string.terms_of_service_key)).setIntent(
                Intents.getViewUrlIntent(activity, BabelHomeActivity.sTosUrl));
    }

    /**
     * The account entries the older settings screen shares: the profile (or the Google+
     * upgrade), sign-out and blocked people.
     */
    public static void initAccountSettings(final Activity activity,
            PreferenceGroup accountsCategoryPref, final AccountData account) {
        Preference googlePlusProfilePref = accountsCategoryPref.findPreference(
                activity.getString(R.string.google_plus_profile_key));
        Preference googlePlusUpgradePref = accountsCategoryPref.findPreference(
                activity.getString(R.string.google_plus_upgrade_key));
        // Exactly one of the profile and upgrade entries remains: Google+ users get a profile link
        // and other users an upgrade link.
        if (account.isGPlusUser()) {
            googlePlusProfilePref.setIntent(Intents.getProfileActivityByGaiaIdIntent(activity,
                    account, account.getParticipantId().gaiaId));
            accountsCategoryPref.removePreference(googlePlusUpgradePref);
        } else {
            // This Google account isn't yet a G+ user
            googlePlusUpgradePref.setIntent(
                    Intents.getUpgradeToGooglePlusOOBEIntent(activity, account));
            accountsCategoryPref.removePreference(googlePlusProfilePref);
        }

        Preference signOutPref =
                accountsCategoryPref.findPreference(activity.getString(R.string.sign_out_key));
        // A click listener is attached only for signed-in accounts; signOut checks the logged-off
        // state again when clicked.
        if (BabelAccountManager.isLoggedOff(activity, account)) {
            // No need to sign out, as this account is already signed out.
            accountsCategoryPref.removePreference(signOutPref);
        } else {
            signOutPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    signOut(activity, account);
                    return true;
                }
            });
        }

        Preference blockedPeoplePreference = accountsCategoryPref.findPreference(
                activity.getString(R.string.blocked_people_key));
        blockedPeoplePreference.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = Intents.getBlockedPeopleActivityIntent(activity, account);
                activity.startActivity(intent);
                return true;
            }
        });
    }

    /**
     * Returns true only when verification is enabled, the entry still exists, the account state is
     * STATE_SIGNED_IN and the device has a SIM; only then are the state, title and summary
     * refreshed.
     */
    private boolean refreshPhoneVerificationPref() {
        // Account state 102 is required before offering phone verification
        if (!PhoneVerification.isEnabled() ||
                mPhoneVerificationPref == null ||
                BabelAccountManager.getAccountState(getActivity(), mAccount) != BabelAccountManager.STATE_SIGNED_IN) {
            return false;
        }
        final PhoneVerification pv = PhoneVerification.get(getActivity());
        if (!pv.hasSim()) {
            return false;
        }
        mAccountVerificationState = pv.getAccountVerificationState(mAccount);
        mPhoneVerificationPref.setTitle(getPhoneVerificationTitle(mAccountVerificationState));
        mPhoneVerificationPref.setSummary(getPhoneVerificationSummary(mAccountVerificationState));

        return true;
    }

    private String getPhoneVerificationTitle(PhoneVerification.AccountVerificationState state) {
        String title = null;
        // States other than 100, 101 and 102 leave the title null.
        switch(state.state) {
            case 100:
                title = getString(R.string.phone_verification_title_confirmed);
                break;
            case 101:
                title = getString(R.string.phone_verification_title_confirm);
                break;
            case 102:
                title = getString(R.string.phone_verification_title_confirming);
                break;
        }
        return title;
    }

    private String getPhoneVerificationSummary(PhoneVerification.AccountVerificationState state) {
        String summary = null;
        final String phoneNumber = state.formattedPhoneNumber;
        // With no formatted number the summary is null whatever the state.
        if (!TextUtils.isEmpty(phoneNumber)) {
            switch(state.state) {
                case 100:
                    summary = getString(R.string.phone_verification_summary_confirmed, phoneNumber);
                    break;
                case 101:
                    summary = getString(R.string.phone_verification_summary_confirm, phoneNumber);
                    break;
                case 102:
                    summary = getString(R.string.phone_verification_summary_confirming, phoneNumber);
                    break;
            }
        }
        return summary;
    }

    private void verifyPhone() {
        // Clicks are ignored while the stored state is 102, the state shown with the confirming
        // title and summary.
        if (mPhoneVerificationPref != null && mAccountVerificationState != null &&
                mAccountVerificationState.state != 102) {
            final PhoneVerification pv = PhoneVerification.get(getActivity());
            if (pv.isVerificationInProcess()) {
                Toast.makeText(getActivity(), R.string.phone_verification_in_progress,
                        Toast.LENGTH_LONG).show();
            } else {
                final Intent intent = Intents.getPhoneVerificationIntent(getActivity(), mAccount,
                        true);
                // The flags ask the system to clear the activities in the task, and this activity
                // is finished right after the verification screen is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    private void updateAvatar() {
        String avatarUrl = mAccount.getAvatarUrl();
        // The add-avatar hint is set only when there is no URL; setAvatarUrl is still called, with
        // the empty or null value.
        if (TextUtils.isEmpty(avatarUrl)) {
            // No avatar available, so propose to set a custom avatar.
            mAvatarPref.setSummary(R.string.google_plus_add_avatar_subtitle);
        }
        mAvatarPref.setAvatarUrl(avatarUrl, mAccount);
    }

    /**
     * Helper method to remove a given preference from a given category.
     */
    private void removePreferenceFromCategory(int preferenceResId, int preferenceCategoryResId) {
        PreferenceCategory preferenceCategory =
                (PreferenceCategory) findPreference(getString(preferenceCategoryResId));
        // Returns quietly when the category has already been removed, for example the hangout
        // category when hangouts aren't supported.
        if (preferenceCategory == null) {
            return;
        }

        Preference pref = findPreference(getString(preferenceResId));
        if (pref != null) {
            preferenceCategory.removePreference(pref);
        }
    }

    /**
     * Updates the summary text in the ringtone settings with the title of the currently selected
     * ringtone or 'Silent' if no ringtone is set.
     *
     * @param ringtoneString the source String we got from the ringtone.  We need this because we
     *        run this code from the onPreferenceChange listener, and we're about to update the
     *        preference with that value shortly afterwards....
     * @param ringtonePreference the preference we want to operate on.
     */
    private void updateRingtoneSummary(String ringtoneString,
            RingtonePreference ringtonePreference) {
        final Resources r = getResources();
        final Activity activity = getActivity();
        String summary = null;
        // The two bundled sounds are matched by their resource URI strings and shown by name.
        // Anything else goes through RingtoneManager, and an empty string, for example, gives a
        // null URI, then a null ringtone, then the silent label.
        if (Util.getResourceUri(activity, R.raw.hangouts_message).equals(ringtoneString)) {
            summary = r.getString(R.string.chat_ringtone_display_name);
        } else if (Util.getResourceUri(activity, R.raw.hangouts_video_call).equals(ringtoneString)) {
            summary = r.getString(R.string.hangout_incoming_ringtone_display_name);
        } else {
            Uri ringtoneUri = TextUtils.isEmpty(ringtoneString) ?
                    null : Uri.parse(ringtoneString);
            Ringtone ringtone =  (ringtoneUri == null ? null :
                    RingtoneManager.getRingtone(activity, ringtoneUri));
            summary = ringtone == null ? r.getString(R.string.silent_ringtone) :
                        ringtone.getTitle(activity);
        }
        ringtonePreference.setSummary(summary);
    }

    /**
     * Sign out of the current logged in account.  This method will log out the current account,
     * and if needed, pick another signed in account as the active one.
     */
    private static void signOut(final Activity activity, final AccountData account) {
        if (BabelAccountManager.isLoggedOff(activity, account)) {
            return;
        }
        // Only signed-in accounts are listed, in sorted order, and that order decides which
        // account becomes active next.
        List<String> accounts = BabelAccountManager.getSortedAccountNames(activity,
                true /* signedIn */);
        // With two or more signed-in accounts the sign-out happens without asking for
        // confirmation.
        if (accounts.size() > 1) {
            // There are more than 1 signed in profile. We allow for signing out.
            final EsAccount currentAccount = BabelAccountManager.getActiveAccount(activity);
            LogUtil.d("Babel", "currentAccount " + currentAccount + " mAccount " + account);

            // The list above was read before this call, so it still contains the account being
            // signed out; getNextSignedInAccount needs that entry to find its position.
            BabelAccountManager.logOff(activity, account, false);

            // Compared by name because currentAccount is an EsAccount and account is AccountData.
            if (currentAccount != null &&
                    TextUtils.equals(currentAccount.getName(), account.getName())) {
                // The current account is logged out.  Set active account to be next one in
                // the list.
                BabelAccountManager.setActiveAccount(activity,
                        getNextSignedInAccount(activity, accounts, currentAccount));
            } // else, it's a background account, then no action is needed. The active account is
              // not logged off.
            // Show the home window with logged in accounts.
            final Intent intent = new Intent(activity, BabelHomeActivity.class);
            // If a home activity is already in the task, CLEAR_TOP removes the screens above it
            // instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            // Ask for user's confirmation to sign out if this is the last account.
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.last_account_signout_confirmation_header,
                            activity.getString(R.string.app_name)));
            builder.setMessage(activity.getString(R.string.last_account_signout_confirmation,
                    activity.getString(R.string.app_name)));
            builder.setNegativeButton(R.string.cancel, null);
            // Only the positive button signs out; cancel just dismisses the dialog.
            builder.setPositiveButton(R.string.ok, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int button) {
                    // The last account is signed out.
                    BabelAccountManager.logOff(activity, account, false);
                    // No signed-in account remains to take over, so the active account is set to
                    // null and the activity ends with RESULT_CANCELED.
                    BabelAccountManager.setActiveAccount(activity, null);
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Find next account to make active in current signed in account list as account 'current'
     * is being signed out.
     *
     * @param signedInAccountList Sorted signed in account names in Account list.
     * @param current Account that is being signed out.
     *
     * @return Next account in signed in list as 'current' is being signed out.
     */
    private static EsAccount getNextSignedInAccount(Activity activity,
            List<String> signedInAccountList, EsAccount current) {
        final String currentAccountName = current.getName();
        String nextAccountName = null;

        // This is only logged: the loop and fallback still run, and an empty list would make
        // get(0) throw.
        if (signedInAccountList.size() < 2) {
            LogUtil.wtf("Babel", "Signed in account list should have at least two items");
        }

        // For the list [a, b, c], signing out b picks c; signing out c has no successor and falls
        // back to a; a name not in the list also falls back to a.
        for (int i = 0; i < signedInAccountList.size(); i++) {
            if (TextUtils.equals(currentAccountName, signedInAccountList.get(i))) {
                // Current account found. Get the next one, if any.
                if (i < signedInAccountList.size() - 1) {
                    nextAccountName = signedInAccountList.get(i + 1);
                }
                break;
            }
        }

        if (nextAccountName == null) {
            // As a fallback, pick the first signed in account.
            nextAccountName = signedInAccountList.get(0);
        }
        return BabelAccountManager.getAccountByName(activity, nextAccountName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // data is read only on RESULT_OK. The URL is saved through EsAccountsData,
                    // then updateAvatar rebuilds the entry from mAccount.getAvatarUrl().
                    String avatarUrl = data.getStringExtra(
                            "com.google.android.gms.people.profile.EXTRA_AVATAR_URL");
                    final Activity activity = getActivity();
                    EsAccountsData.setAvatarUrl(activity, mAccount, avatarUrl);
                    updateAvatar();
                }
                break;
        }
    }
}

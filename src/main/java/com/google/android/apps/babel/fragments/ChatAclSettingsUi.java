/*
 * Shows and edits an account's chat notification levels as list preferences: one public entry from
 * the XML resource and one generated entry per circle under the circles category. onCreate must
 * run first. It resolves the account, points the proxy at that account's shared-preferences file,
 * registers for sync completion, starts a remote sync and fills the screen; onDestroy deregisters.
 * Each sync completion for this account rebuilds the preferences on the UI thread. Choosing a
 * value updates its summary at once and sends it to the server through a blocking single-request
 * executor, whose handler restores the old value on failure.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.ChatAclSettings;
import com.google.android.apps.babel.content.ChatAclSettings.CircleAcl;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.OzServerRequest$SetChatAclSettingRequest;
import com.google.android.apps.babel.protocol.ServerResponse$SetChatAclSettingResponse;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.Util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * UI wrapper of the chat ACL settings of an account.
 */
public class ChatAclSettingsUi {

    /**
     * A context proxy interface that can be implemented by either a fragment or an activity. This
     * allows this settings UI to be used by either a fragment or an activity.
     */
    public interface ContextProxy {
        public void setSharedPreferencesName(String name);

        public void addPreferencesFromResource(int resId);

        public Preference findPreference(CharSequence key);

        public Activity getActivity();
    }

    /**
     * Null until onCreate resolves an account by name; the sync listener and onDestroy both treat
     * null as meaning no account is set up.
     */
    private EsAccount mAccount;
    private final ContextProxy mProxy;
    /**
     * Taken from the proxy once, in the constructor; if the proxy or its activity is null, this
     * stays null and onCreate aborts before doing anything else.
     */
    private Activity mActivity;
    private Resources mResources;
    /**
     * Completion is signalled for any account, so the listener first compares account names; a
     * mismatch, or no account yet, is ignored.
     */
    private ChatAclSettings.OnSyncCompleteListener mSyncCompleteListener
            = new ChatAclSettings.OnSyncCompleteListener() {
                @Override
                public void onSyncComplete(final String accountName) {
                    if (mAccount == null || !TextUtils.equals(mAccount.getName(), accountName)) {
                        return;
                    }
                    /* refresh preferences on the UI thread */

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.d("Babel", "ChatAclSettingsUi: has sync updates, refreshing.");
                            refreshPreferences();
                        }
                    });
                }
            };

    public ChatAclSettingsUi(ContextProxy proxy) {
        mProxy = proxy;
        if (mProxy != null) {
            mActivity = mProxy.getActivity();
            if (mActivity != null) {
                mResources = mActivity.getResources();
            }
        }
    }

    /**
     * A missing activity only logs, since there is no activity to finish; a null account name, or
     * one the account manager cannot resolve, logs and finishes the activity.
     */
    public void onCreate(String accountName) {
        /** Verify preconditions */
        if (mActivity == null) {
            LogUtil.wtf("Babel", "ChatAclSettingsUi: empty context. Abort.");
            return; // too bad we can't get a context
        }
        if (accountName == null) {
            LogUtil.wtf("Babel", "ChatAclSettingsUi: no account specified. Abort.");
            mActivity.finish();
            return;
        }
        mAccount = BabelAccountManager.getAccountByName(mActivity, accountName);
        if (mAccount == null) {
            LogUtil.wtf("Babel", "ChatAclSettingsUi: invalid account. Abort.");
            mActivity.finish();
            return;
        }

        /** General initialization (ui) */
        mProxy.setSharedPreferencesName(AccountsUtil.getSharedPreferencesName(mAccount.getName()));

        // Registering before syncRemote starts means that a sync which finishes quickly still
        // reaches the listener.
        ChatAclSettings.registerOnSyncCompleteListener(mSyncCompleteListener);
        ChatAclSettings.syncRemote(mActivity, mAccount);
        // The preferences are inflated after the shared-preferences name is set, so the persistent
        // ones read and write the account's own file.
        mProxy.addPreferencesFromResource(R.xml.chat_acl_settings);

        // This first fill uses locally loaded settings; remote results arrive later through
        // mSyncCompleteListener, which calls this again.
        refreshPreferences();
    }

    /**
     * mAccount is set only on the path of onCreate that goes on to register the listener, so a
     * non-null account shows there is a listener to remove.
     */
    public void onDestroy() {
        if (mAccount != null) {
            ChatAclSettings.deregisterOnSyncCompleteListener(mSyncCompleteListener);
        }
    }

    /**
     * The summary shows the readable entry for the current value; a null preference, meaning a key
     * not found in the layout, is skipped.
     */
    private void setupListPreferenceSummaryAndListener(ListPreference pref) {
        if (pref != null) {
            pref.setSummary(pref.getEntry());
            pref.setOnPreferenceChangeListener(mPreferenceChangeListener);
        }
    }

    /**
     * Builds one list preference per circle ACL. Each is keyed by the ACL's encoded preference
     * name, which setRemote later decodes back into a circle. Nothing is added when the category
     * or either string array is missing.
     */
    private void loadCirclePreferences(PreferenceCategory circleCategory) {
        if (circleCategory == null) {
            LogUtil.e("Babel", "ChatAclSettingsUi.loadCirclePreferences: circle category not"
                    + " found");
            return;
        }

        List<CircleAcl> acls = ChatAclSettings.loadCircle(mActivity, mAccount);

        /** Sorts the list of ACLs by circle names */
        Collections.sort(acls, new Comparator<CircleAcl>() {
            @Override
            public int compare(CircleAcl lhs, CircleAcl rhs) {
                // Case-insensitive order, so for example "alpha" sorts before "Beta".
                return lhs.circleName.compareToIgnoreCase(rhs.circleName);
            }
        });

        /** Initializes ListPreferences */
        String[] preferenceEntries = mResources
                .getStringArray(R.array.chat_acl_settings_preference_entries);
        String[] preferenceValues = mResources
                .getStringArray(R.array.chat_acl_settings_preference_values);
        if (preferenceEntries == null || preferenceValues == null) {
            LogUtil.e("Babel",
                    "ChatAclSettingsUi.loadCirclePreferences:"
                            + "Can not load preference entries or values from resources");
            return;
        }

        for (CircleAcl acl : acls) {
            ListPreference listPref = new ListPreference(mActivity);
            // The preference is attached to the category before its key and value are set, giving
            // it a place in the hierarchy so that setValue below can persist into the account's
            // preference file.
            circleCategory.addPreference(listPref);
            listPref.setKey(acl.encodedPrefName);
            listPref.setEntries(preferenceEntries);
            listPref.setEntryValues(preferenceValues);
            listPref.setTitle(acl.circleName);
            listPref.setDialogTitle(acl.circleName);
            listPref.setPersistent(true);
            // The loaded ACL's notification level replaces whatever value is already stored under
            // this key.
            listPref.setValue(acl.notificationLevel);
            setupListPreferenceSummaryAndListener(listPref);
        }
    }

    /**
     * The summary is taken from the entry at the new value's index. For example, entries {"All",
     * "None"} with values {"a", "n"} and new value "n" give index 1 and summary "None". Returning
     * true lets the preference store the value at once, before the server answers.
     */
    private final Preference.OnPreferenceChangeListener mPreferenceChangeListener
            = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    ListPreference listPref = (ListPreference) preference;
                    listPref.setSummary(listPref.getEntries()[listPref
                            .findIndexOfValue((String) newValue)]);
                    // setRemote reads listPref.getValue(), which still holds the previous value
                    // because the change listener runs before the preference stores newValue; that
                    // previous value becomes the handler's revert value.
                    setRemote(listPref, (String) newValue);
                    return true;
                }
            };

    /**
     * The public key becomes a CircleAcl carrying only the key. Any other key is decoded into a
     * circle ACL, and a key that cannot be decoded is logged and nothing is sent.
     */
    private void setRemote(ListPreference listPref, String newValue) {
        CircleAcl updateAcl;
        if (TextUtils.equals(listPref.getKey(),
                mResources.getString(R.string.chat_acl_settings_public_preference_key))) {
            updateAcl = new CircleAcl(listPref.getKey(), null, null);
        } else {
            updateAcl = ChatAclSettings.decodeName(mActivity, listPref.getKey());
        }
        if (updateAcl == null) {
            LogUtil.e("Babel",
                    "ChatAclSettingsUi.setRemoteChatAclSetting: invalid preference key "
                            + listPref.getKey());
        } else {
            updateAcl.notificationLevel = newValue;
            BlockingChainedExecutor.getSingleRequestExecutor(
                    mActivity,
                    new ChatAclUpdateHandler(mActivity, mAccount, listPref, updateAcl, listPref
                            .getValue()), true).execute();
        }
    }

    /**
     * Keeps the preference and its previous value so that a failed request can restore both the
     * value and its summary. Success needs no UI change, because the preference already shows the
     * new value.
     */
    private static class ChatAclUpdateHandler extends
            BlockingServerRequestHandler<OzServerRequest$SetChatAclSettingRequest,
            ServerResponse$SetChatAclSettingResponse> {

        private final EsAccount mAccount;
        private final ListPreference mListPref;
        private final CircleAcl mAcl;
        private final String mOldValue;

        protected ChatAclUpdateHandler(Context context, EsAccount account,
                ListPreference listPref, CircleAcl acl, String oldValue) {
            super(context);
            mAccount = account;
            mListPref = listPref;
            mAcl = acl;
            mOldValue = oldValue;
        }

        @Override
        public int callRTCServiceMethod() {
            return ChatAclSettings.setRemote(mContext, mAccount, mAcl);
        }

        @Override
        protected void onFailure(Exception exception) {
            // The base failure handling runs first, and then the preference is put back.
            super.onFailure(exception);
            revertPreference();
        }

        @Override
        public void displayFailureUi() {
            // One toast is shown for no network connection and another for any other failure.
            if (!isNetworkAvailable()) {
                Util.showToast(mContext, R.string.chat_acl_setting_toast_no_net);
            } else {
                Util.showToast(mContext, R.string.chat_acl_setting_toast_failed);
            }
        }

        @Override
        public void displaySuccessUi() {
        }

        @Override
        public String getProgressUiMessage() {
            return mContext.getResources().getString(R.string.chat_acl_setting_progress_dialog_text);
        }

        @Override
        public Class<OzServerRequest$SetChatAclSettingRequest> getRequestClass() {
            return OzServerRequest$SetChatAclSettingRequest.class;
        }

        @Override
        public Class<ServerResponse$SetChatAclSettingResponse> getResponseClass() {
            return ServerResponse$SetChatAclSettingResponse.class;
        }

        /**
         * Uses the same index lookup as the change listener, so the summary matches the restored
         * value.
         */
        private void revertPreference() {
            mListPref.setValue(mOldValue);
            mListPref.setSummary(mListPref.getEntries()[mListPref
                    .findIndexOfValue(mOldValue)]);
        }
    }

    /**
     * The public preference is reloaded from stored settings. The circle category is cleared and
     * then regenerated, because this runs again after every sync.
     */
    private void refreshPreferences() {
        ListPreference listPref = (ListPreference) mProxy
                .findPreference(mResources
                        .getString(R.string.chat_acl_settings_public_preference_key));
        if (listPref != null) {
            listPref.setValue(ChatAclSettings.loadPublic(mActivity, mAccount));
            setupListPreferenceSummaryAndListener(listPref);
        }

        PreferenceCategory circleCategory = (PreferenceCategory) mProxy
                .findPreference(mResources
                        .getString(R.string.your_circles_preference_category_key));
        if (circleCategory != null) {
            // Necessary to avoid duplicate preferences, since refresh is called whenever sync
            // updates arrive.
            circleCategory.removeAll();
            loadCirclePreferences(circleCategory);
        }
    }

}

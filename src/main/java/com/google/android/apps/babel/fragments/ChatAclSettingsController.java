package com.google.android.apps.babel.fragments;

/**
 * Runs ChatAclSettingsUi for a screen that is not a fragment.
 */
public class ChatAclSettingsController {
    private final ChatAclSettingsUi mUi;

    public ChatAclSettingsController(ChatAclCallbacks callbacks) {
        mUi = new ChatAclSettingsUi(callbacks);
    }

    public void setAccountName(String accountName) {
        mUi.onCreate(accountName);
    }

    /**
     * The preferences refresh themselves when a sync completes, so resuming has nothing to do.
     */
    public void onResume() {
    }

    public void onDestroy() {
        mUi.onDestroy();
    }

    /**
     * The UI holds no dialog of its own: the list dialogs belong to the preferences and the
     * progress dialog to the request executor.
     */
    public void dismissDialog() {
    }
}

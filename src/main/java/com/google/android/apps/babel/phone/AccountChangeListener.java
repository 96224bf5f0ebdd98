package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

/**
 * Runs AccountSignInActivity's state machine again whenever an account's sign-in state changes.
 */
final class AccountChangeListener implements BabelAccountManager.Listener {
    private final AccountSignInActivity activity;

    AccountChangeListener(AccountSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountStateChanged(EsAccount account, int state) {
        activity.handleAccountState();
    }
}

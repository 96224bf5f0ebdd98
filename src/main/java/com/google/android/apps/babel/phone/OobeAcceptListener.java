package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

/**
 * The positive button of the history-on prompt: the prompted account is signed in again, as a
 * first sign-in.
 */
final class OobeAcceptListener implements DialogInterface.OnClickListener {
    private final AccountSignInActivity activity;

    OobeAcceptListener(AccountSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountSignInActivity.access$2100(activity, activity.promptAccount);
    }
}

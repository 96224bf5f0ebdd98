package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

/**
 * The positive button of the domain-restricted prompt: the user adds another account.
 */
final class OobeDialogListener implements DialogInterface.OnClickListener {
    private final AccountSignInActivity activity;

    OobeDialogListener(AccountSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountSignInActivity.access$2000(activity);
    }
}

package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

/**
 * "OK" of the account chooser: verification starts for the chosen account.
 */
final class AccountChosenClickListener implements DialogInterface.OnClickListener {
    private final PhoneVerificationDialogFragment fragment;

    AccountChosenClickListener(PhoneVerificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.verifyAndSave();
    }
}

package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * "Verify": with one account known, verification starts for it; with several, the user picks one
 * first.
 */
final class VerifyClickListener implements DialogInterface.OnClickListener {
    private final PhoneVerificationDialogFragment fragment;

    VerifyClickListener(PhoneVerificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (TextUtils.isEmpty(fragment.accountName)) {
            fragment.showAccountChooser();
        } else {
            fragment.verifyAndSave();
        }
    }
}

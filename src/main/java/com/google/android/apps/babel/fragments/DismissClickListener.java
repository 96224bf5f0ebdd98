package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

/**
 * "Cancel" of the phone-number editor: hides the keyboard and ends without verifying.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
    private final PhoneVerificationDialogFragment fragment;

    DismissClickListener(PhoneVerificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhoneVerificationDialogFragment.hideSoftKeyboard(fragment);
        fragment.cancelVerification();
    }
}

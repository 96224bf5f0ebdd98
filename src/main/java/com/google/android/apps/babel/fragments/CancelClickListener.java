package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

/**
 * A button of the verification dialog that ends it without verifying.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    private final PhoneVerificationDialogFragment fragment;

    CancelClickListener(PhoneVerificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.cancelVerification();
    }
}

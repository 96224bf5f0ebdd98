package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;
import android.view.View;

/**
 * "Verify" of the phone-number editor: hides the keyboard and submits the entered number. As the
 * button's own click listener (set once the dialog shows), a rejected number keeps the dialog
 * open.
 */
final class SaveClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    private final PhoneVerificationDialogFragment fragment;

    SaveClickListener(PhoneVerificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onClick(null);
    }

    @Override
    public void onClick(View view) {
        PhoneVerificationDialogFragment.hideSoftKeyboard(fragment);
        PhoneVerificationDialogFragment.submitPhoneNumber(fragment);
    }
}

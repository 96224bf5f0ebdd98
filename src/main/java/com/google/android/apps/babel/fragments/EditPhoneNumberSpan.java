package com.google.android.apps.babel.fragments;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "edit" link of the verification dialog: closes it and opens the phone-number editor.
 */
final class EditPhoneNumberSpan extends ClickableSpan {
    private final PhoneVerificationDialogFragment fragment;

    EditPhoneNumberSpan(PhoneVerificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        fragment.dismiss();
        PhoneVerificationDialogFragment.showPhoneEditor(fragment);
    }
}

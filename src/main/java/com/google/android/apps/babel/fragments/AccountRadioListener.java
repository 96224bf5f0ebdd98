package com.google.android.apps.babel.fragments;

import android.widget.RadioGroup;

/**
 * The account chooser's radio buttons: a button's id is its index in the list of names.
 */
final class AccountRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final PhoneVerificationDialogFragment fragment;

    AccountRadioListener(PhoneVerificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.accountName = fragment.validAccountNames.get(checkedId);
    }
}

/*
 * Dialog button listener that closes the profile picker by calling dismissPicker on the fragment,
 * whichever dialog or button fired it.
 */
package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

/**
 * "Cancel" of the profile picker.
 */
final class ProfileCancelListener implements DialogInterface.OnClickListener {
    private final ContactProfilePickerDialogFragment fragment;

    ProfileCancelListener(ContactProfilePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dismissPicker();
    }
}

package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

/**
 * "Cancel" of the invite dialog: nobody is invited, and the picker is told the dialog closed.
 */
final class MultiCancelListener implements DialogInterface.OnClickListener {
    private final ContactInviteDialogFragment fragment;

    MultiCancelListener(ContactInviteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.listener != null) {
            fragment.listener.onPickerDismissed();
        }
    }
}

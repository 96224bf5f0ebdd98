package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;

/**
 * Cancel in the rename dialog: closes it, leaving the name as it was.
 */
class RenameCancelListener implements DialogInterface.OnClickListener {
    private final RenameConversationDialogFragment fragment;

    RenameCancelListener(RenameConversationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

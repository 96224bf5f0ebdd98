package com.google.android.apps.babel.fragments;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * OK in the rename dialog: hands the typed name to the conversation the dialog was opened from.
 */
class RenameConfirmListener implements DialogInterface.OnClickListener {
    private final RenameConversationDialogFragment fragment;
    private final EditText editText;

    RenameConfirmListener(RenameConversationDialogFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.getTargetFragment() instanceof ConversationFragment) {
            ((ConversationFragment) fragment.getTargetFragment())
                    .renameConversation(editText.getText().toString().trim());
        }
        dialog.dismiss();
    }
}

/*
 * Text watcher for the rename dialog's field that enables the positive button only while the
 * trimmed text is non-empty; the before-change and on-change callbacks do nothing.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Lets the rename dialog's OK button be pressed only while the name is not blank.
 */
class RenameTextWatcher implements TextWatcher {
    private final RenameConversationDialogFragment fragment;
    private final AlertDialog dialog;

    RenameTextWatcher(RenameConversationDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // getButton returns null before the dialog is shown, so edits made then leave the button
        // alone. Text of only spaces, such as "  ", trims to length 0 and disables the button.
        if (button != null) {
            button.setEnabled(s.toString().trim().length() > 0);
        }
    }
}

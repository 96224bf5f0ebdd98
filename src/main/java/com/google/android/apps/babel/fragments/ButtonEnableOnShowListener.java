/*
 * When the phone-number dialog appears, the positive button gets a SaveClickListener in place of
 * the dialog's own handler, so a click submits without closing. This object then watches the phone
 * field and keeps that button enabled only while the field has text. It applies the rule once to
 * the current text so the first state is right.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Once the phone-number editor shows, its "Verify" button is enabled only while the number field
 * isn't empty, and a click submits without closing the dialog first.
 */
final class ButtonEnableOnShowListener implements DialogInterface.OnShowListener, TextWatcher {
    private final PhoneVerificationDialogFragment fragment;
    private final AlertDialog dialog;

    ButtonEnableOnShowListener(PhoneVerificationDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The dialog's buttons exist only once it is shown, so this work happens in onShow.
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Setting the view's listener replaces AlertDialog's click handler, which would otherwise
        // dismiss the dialog.
        button.setOnClickListener(new SaveClickListener(fragment));
        fragment.phoneEditText.addTextChangedListener(this);
        // Applies the rule to the current text; a prefilled number keeps the button enabled from
        // the start.
        afterTextChanged(fragment.phoneEditText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Guards the case of a dialog with no positive button.
        if (button != null) {
            // Any character, even a space, enables the button.
            button.setEnabled(!TextUtils.isEmpty(text));
        }
    }
}

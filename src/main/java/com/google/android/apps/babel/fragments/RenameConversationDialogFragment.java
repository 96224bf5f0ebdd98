/*
 * Shows a rename dialog whose field is prefilled with the "name" argument and fully selected. The
 * dialog has confirm and cancel listeners and a text watcher tied to the created dialog, and it
 * keeps the soft keyboard visible.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.android.apps.babel.R;

public class RenameConversationDialogFragment extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String name = getArguments().getString("name");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(2130968643, null);
        EditText editText = (EditText) view.findViewById(R.id.rename_edit);
        editText.setText(name);
        // Selecting the whole name means that typing replaces it.
        editText.setSelection(0, editText.getText().toString().length());
        builder.setTitle(2131624230).setView(view)
                .setPositiveButton(getString(2131624231),
                        new RenameConfirmListener(this, editText))
                .setNegativeButton(getString(2131624232),
                        new RenameCancelListener(this));
        AlertDialog dialog = builder.create();
        // The watcher is added after create() because it needs the dialog instance.
        editText.addTextChangedListener(new RenameTextWatcher(this, dialog));
        // Keeps the soft keyboard visible while the dialog is shown.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }
}

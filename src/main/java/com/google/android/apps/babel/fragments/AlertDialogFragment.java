/*
 * newInstance stores the title, message and button texts in the arguments bundle, and
 * onCreateDialog reads them back. Because the values live in the arguments, a recreated fragment
 * rebuilds the same dialog.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A dialog with a title, a message and up to two buttons that just close it.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Any value may be null; a null button text leaves that button off the dialog.
     */
    public static AlertDialogFragment newInstance(String title, String message,
            String positiveButtonText, String negativeButtonText) {
        // The values go into arguments rather than fields so they survive the fragment being
        // recreated.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        arguments.putString("positive", positiveButtonText);
        arguments.putString("negative", negativeButtonText);
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(arguments.getString("title"))
                .setMessage(arguments.getString("message"));
        // Without this check a null text would still be passed to the builder.
        if (arguments.getString("positive") != null) {
            // The null listener means a click only closes the dialog.
            builder.setPositiveButton(arguments.getString("positive"), null);
        }
        if (arguments.getString("negative") != null) {
            builder.setNegativeButton(arguments.getString("negative"), null);
        }
        return builder.create();
    }
}

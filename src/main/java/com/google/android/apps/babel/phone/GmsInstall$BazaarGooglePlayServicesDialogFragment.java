/*
 * Shows an OK-only dialog built from string resources: OK is handled by
 * BazaarInstallClickListener, which is given this fragment, and cancelling dismisses the dialog
 * and finishes the host activity.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.google.android.apps.babel.R;

/** A dialog to install GMS core via Bazzar. */
public class GmsInstall$BazaarGooglePlayServicesDialogFragment extends SherlockDialogFragment {
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No negative button is set, so the user leaves either through OK or by cancelling.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.google_play_services_bazaar_title)
                .setMessage(R.string.google_play_services_bazaar_body)
                .setPositiveButton(android.R.string.ok, new BazaarInstallClickListener(this))
                .create();
    }

    public void onCancel(DialogInterface dialog) {
        // Cancelling ends the whole host activity, so this fragment must still be attached to it.
        dialog.dismiss();
        getActivity().finish();
    }
}

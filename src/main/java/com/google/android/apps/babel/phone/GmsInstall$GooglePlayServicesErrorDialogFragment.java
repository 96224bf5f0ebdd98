/*
 * Wraps the Play services error dialog for a given error code in a dialog fragment. The code and a
 * fixed request code travel in the arguments bundle, so a fragment that the framework recreates
 * through the no-argument constructor still finds them. Cancelling finishes the host activity.
 * When the library returns no dialog, the fragment stops acting as a dialog.
 */
package com.google.android.apps.babel.phone;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.google.android.gms.common.GooglePlayServicesUtil;

/** A dialog to install GMS core via Play Service. */
public final class GmsInstall$GooglePlayServicesErrorDialogFragment extends SherlockDialogFragment {
    /**
     * Holds the dialog from GooglePlayServicesUtil; it may be null, and onActivityCreated checks
     * for that.
     */
    private Dialog errorDialog;

    /**
     * Used when the framework recreates the fragment; the values then come from the saved
     * arguments.
     */
    public GmsInstall$GooglePlayServicesErrorDialogFragment() {
    }

    public GmsInstall$GooglePlayServicesErrorDialogFragment(int errorCode) {
        Bundle args = new Bundle();
        args.putInt("error_code", errorCode);
        // The fixed request code with which the error dialog starts its resolution activity.
        args.putInt("request_code", 1001);
        setArguments(args);
    }

    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        int errorCode = getArguments().getInt("error_code");
        int requestCode = getArguments().getInt("request_code");
        // getErrorDialog can return null, which is stored here as-is for onActivityCreated to
        // check.
        this.errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), requestCode);
        return this.errorDialog;
    }

    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        getActivity().finish();
    }

    // Without an error dialog, the fragment must not try to show one.
    public final void onActivityCreated(Bundle savedInstanceState) {
        // This relies on onCreateDialog having run first, and showsDialog is turned off before the
        // superclass call so that the base class does not use a missing dialog.
        if (this.errorDialog == null)
            setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
    }
}

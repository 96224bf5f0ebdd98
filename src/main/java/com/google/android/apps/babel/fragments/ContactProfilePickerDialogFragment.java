/*
 * Lets the user pick one detail item of a contact. newInstance stores the ContactDetails in the
 * arguments, and onCreateDialog reads them back, takes its callbacks from the target fragment and
 * lists the items through ProfileDetailsAdapter along with the host's current audience. A pick
 * goes to onContactDetailPicked, which dismisses the dialog and reports the item. Cancel, back or
 * a touch outside goes through dismissPicker, which reports the dismissal to the callbacks.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.babel.R;

public class ContactProfilePickerDialogFragment extends DialogFragment {
    private ContactDetails contactDetails;

    AudienceCallbacks listener;

    static void onContactDetailPicked(ContactProfilePickerDialogFragment fragment, ContactDetails.ContactDetailItem item) {
        if (fragment.getDialog() != null) {
            // Uses the fragment's own dismiss, which removes the fragment as well as closing the
            // dialog.
            fragment.dismiss();
        }
        if (fragment.listener != null) {
            fragment.listener.onContactDetailSelected(item);
        }
    }

    public static ContactProfilePickerDialogFragment newInstance(ContactDetails contactDetails) {
        ContactProfilePickerDialogFragment fragment = new ContactProfilePickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("contact_details", contactDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        contactDetails =
            (ContactDetails) getArguments().getSerializable("contact_details");
        // A target that does not implement AudienceHost throws ClassCastException. A null target
        // leaves listener null.
        AudienceHost host = (AudienceHost) getTargetFragment();
        if (host != null) {
            listener = host.getAudienceCallbacks();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.profile_details_fragment, null);
        ListView list = (ListView) view.findViewById(R.id.profile_details_list);
        list.setAdapter(new ProfileDetailsAdapter(this, getActivity(),
            contactDetails.getContactDetailItems(),
            listener != null ? listener.getAudience() : null));
        builder.setTitle(R.string.profile_details_title)
               .setView(view)
               .setNegativeButton(getString(android.R.string.cancel),
                   new ProfileCancelListener(this));
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling reaches the host through the same path as the cancel button, so
        // onPickerDismissed is reported either way.
        dismissPicker();
    }

    final void dismissPicker() {
        // Dismisses only when a dialog exists. The callbacks are still notified when one is set.
        if (getDialog() != null) {
            dismiss();
        }
        if (listener != null) {
            listener.onPickerDismissed();
        }
    }
}

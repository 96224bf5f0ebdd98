/*
 * Shows a contact's call items as a list in a dialog and passes the phone number the user taps to
 * a host fragment. The caller has to supply a ContactDetails argument under "contact_details" and
 * set a target fragment that implements CallPickerHost before the dialog is shown. onCreateDialog
 * reads both, builds a titled AlertDialog whose list is backed by a ContactItemAdapter over the
 * call items, and registers this fragment as the click listener. onItemClick maps the tapped
 * position back to an adapter item and hands its number to the host.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.util.BabelLog;

import java.util.Iterator;

public class CallMethodPickerDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    private ContactItemAdapter adapter;
    private ContactDetails contactDetails;
    private CallPickerHost host;

    @Override // android.support.v4.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // The details come from the fragment arguments, not the saved bundle, so they are read
        // again each time the dialog is rebuilt.
        this.contactDetails = (ContactDetails) getArguments().getSerializable("contact_details");
        if (this.contactDetails == null) {
            BabelLog.error("Babel", "missing ContactDetails for CallMethodPickerDialogFragment!");
        }
        // The host is the target fragment, not the activity. If that fragment is not a
        // CallPickerHost, host stays null and a tap only closes the dialog.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof CallPickerHost) {
            this.host = (CallPickerHost) targetFragment;
        } else {
            BabelLog.error("Babel", "Target fragment for CallMethodPickerDialogFragment has to implement HostInterface!");
        }
        // This loop only logs each call item that is not a Phone. It does not remove the item, so
        // the list still shows it.
        Iterator<ContactDetails.ContactDetailItem> it = this.contactDetails.getCallItems().iterator();
        while (it.hasNext()) {
            if (!(it.next() instanceof ContactDetails.Phone)) {
                BabelLog.error("Babel", "Call picker is given a non-phone choice!");
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(2130968724, null);
        ListView listView = (ListView) view.findViewById(2131296754);
        View titleView = layoutInflater.inflate(2130968723, null);
        ((TextView) titleView.findViewById(android.R.id.title)).setText(getResources().getString(2131625090, this.contactDetails.getName()));
        // The adapter gets the same call items checked above, so each list position maps to one of
        // them.
        this.adapter = new ContactItemAdapter(getActivity(), this.contactDetails.getCallItems());
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(this);
        builder.setCustomTitle(titleView).setView(view);
        return builder.create();
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The dialog is dismissed first, so it closes even when host is null or the item is not a
        // phone.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        if (this.host != null) {
            // Position i indexes the adapter built in onCreateDialog.
            ContactDetails.ContactDetailItem item = this.adapter.getItem(i);
            if (item instanceof ContactDetails.Phone) {
                String phoneNumber = ((ContactDetails.Phone) item).phoneNumber;
                this.host.onPhoneNumberPicked(phoneNumber);
            } else {
                BabelLog.error("Babel", "Call picker showed a non-phone choice!");
            }
        }
    }
}

/*
 * Dialog that lets the user pick how to reach a contact: an optional Gaia entry followed by the
 * contact's phone items. onCreateDialog reads "contact_details" and "phone_only" from the
 * arguments and gets a TransportSelectListener from the target fragment, which must implement
 * TransportSelectHost. A tap dismisses the dialog and reports the chosen Phone or Gaia item to
 * that listener.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class ContactTransportSelectDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    private ContactItemAdapter adapter;
    private ContactDetails contactDetails;
    private TransportSelectListener listener;
    private boolean phoneOnly;

    @Override // android.support.v4.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        this.contactDetails = (ContactDetails) getArguments().getSerializable("contact_details");
        // getBoolean returns false when "phone_only" is absent, so in that case the Gaia entry is
        // offered whenever the contact has an id.
        this.phoneOnly = getArguments().getBoolean("phone_only");
        // With no target fragment, listener stays null and a tap only dismisses the dialog.
        TransportSelectHost transportSelectHost = (TransportSelectHost) getTargetFragment();
        if (transportSelectHost != null) {
            this.listener = transportSelectHost.getTransportSelectListener();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(2130968634, null);
        ListView listView = (ListView) view.findViewById(2131296474);
        ArrayList<ContactDetails.ContactDetailItem> arrayList = new ArrayList<>();
        // The Gaia entry goes in first. With an id and two phones, position 0 is Gaia and
        // positions 1 and 2 are the phones.
        if (!this.phoneOnly && this.contactDetails.hasGaiaId()) {
            arrayList.add(new ContactDetails.Gaia(this.contactDetails.getGaiaId()));
        }
        arrayList.addAll(this.contactDetails.getPhoneItems());
        this.adapter = new ContactItemAdapter(getActivity(), arrayList, this.contactDetails, true);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(this);
        builder.setTitle(getString(2131624270, this.contactDetails.getName())).setView(view);
        // Cancelling with back or an outside touch closes the dialog without calling the listener.
        setCancelable(true);
        return builder.create();
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The item is read before dismissing. Items that are neither Phone nor Gaia are ignored.
        ContactDetails.ContactDetailItem item = this.adapter.getItem(i);
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        if (this.listener != null) {
            if (item instanceof ContactDetails.Phone) {
                this.listener.onPhoneSelected((ContactDetails.Phone) item);
            } else if (item instanceof ContactDetails.Gaia) {
                this.listener.onGaiaSelected((ContactDetails.Gaia) item);
            }
        }
    }
}

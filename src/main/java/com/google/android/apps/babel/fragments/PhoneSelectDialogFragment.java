/*
 * Shows a dialog listing one contact's phone numbers and reports the number the user taps.
 * onCreateDialog reads the "name" and "phones" arguments, takes the listener from the target
 * fragment, and fills a ListView through ContactDetailItemAdapter. onItemClick then dismisses the
 * dialog and passes the chosen phone to that listener. The listener is fetched only while the
 * dialog is being built, so with no target fragment a tap just closes the dialog.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.apps.babel.R;

import java.util.ArrayList;

public class PhoneSelectDialogFragment extends DialogFragment implements
        AdapterView.OnItemClickListener {

    private String mName;
    private ArrayList<ContactDetails.Phone> phones;
    private ContactDetailItemAdapter phoneAdapter;
    private OnPhoneSelectedListener phoneSelectListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mName = getArguments().getString("name");
        // An unchecked cast: the "phones" argument must hold a serializable ArrayList of Phone.
        phones = (ArrayList<ContactDetails.Phone>) getArguments().getSerializable("phones");
        // A null target is allowed, but a target that does not implement PhoneSelectHost makes
        // this cast throw ClassCastException.
        PhoneSelectHost target = (PhoneSelectHost) getTargetFragment();
        if (target != null) {
            phoneSelectListener = target.getPhoneSelectListener();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.list_dialog, null);

        ListView lv = (ListView) rootView.findViewById(R.id.list);
        // The phones are copied into a list of the supertype because the adapter takes
        // ContactDetailItem entries; a missing "phones" argument would fail at addAll.
        ArrayList<ContactDetails.ContactDetailItem> phonesList = new ArrayList<ContactDetails.ContactDetailItem>();
        phonesList.addAll(phones);
        phoneAdapter = new ContactDetailItemAdapter(getActivity(), phonesList);
        lv.setAdapter(phoneAdapter);
        lv.setOnItemClickListener(this);

        builder.setTitle(getString(R.string.many_phones_dialog_title, mName))
                .setView(rootView);
        setCancelable(true);
        return builder.create();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter holds only the phones passed in, so the item at any position can be cast
        // back to Phone.
        ContactDetails.Phone phone = (ContactDetails.Phone) phoneAdapter.getItem(position);
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        if (phoneSelectListener != null) {
            phoneSelectListener.onPhoneSelected(phone);
        }
    }
}

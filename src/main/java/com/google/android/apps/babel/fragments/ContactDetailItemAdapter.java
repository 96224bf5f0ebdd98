/*
 * Shows a list of contact detail items as ContactDetailItemView rows, reusing a recycled row when
 * it is of that type.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.views.ContactDetailItemView;

import java.util.List;

/**
 * Rows of a contact's e-mail addresses and phone numbers.
 */
class ContactDetailItemAdapter extends ArrayAdapter<ContactDetails.ContactDetailItem> {

    ContactDetailItemAdapter(Context context, List<ContactDetails.ContactDetailItem> items) {
        // The resource is 0 because getView builds every row itself and the base inflation is
        // never used.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is not reused.
        ContactDetailItemView view = convertView instanceof ContactDetailItemView
                ? (ContactDetailItemView) convertView : new ContactDetailItemView(getContext());
        // Every row is rebound, recycled or new, so stale contents are overwritten.
        view.bind(getItem(position), null);
        return view;
    }
}

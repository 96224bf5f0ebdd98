/*
 * Builds the rows for a contact's ways of being reached. When the account entry is not wanted, it
 * is removed from the items before the base adapter receives them. When it is kept, the account
 * entry is drawn as a new row showing the account label, and every other item is drawn by the base
 * adapter.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.views.ContactDetailItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the ways to reach a contact: its account (shown as a chat) and its phone numbers.
 */
class ContactItemAdapter extends ContactDetailItemAdapter {

    ContactItemAdapter(Context context, List<ContactDetails.ContactDetailItem> items) {
        super(context, items);
    }

    ContactItemAdapter(Context context, List<ContactDetails.ContactDetailItem> items,
            ContactDetails contactDetails, boolean showAccount) {
        // The list is filtered before it reaches super, so the base adapter only ever holds the
        // filtered list and its positions match what getView sees.
        super(context, withoutAccount(items, showAccount));
    }

    private static List<ContactDetails.ContactDetailItem> withoutAccount(
            List<ContactDetails.ContactDetailItem> items, boolean showAccount) {
        // A null list, or showAccount true, returns the same list object unchanged. Otherwise a
        // new list is built, so the caller's list is never changed.
        if (showAccount || items == null) {
            return items;
        }
        List<ContactDetails.ContactDetailItem> result =
                new ArrayList<ContactDetails.ContactDetailItem>();
        for (ContactDetails.ContactDetailItem item : items) {
            if (!(item instanceof ContactDetails.Gaia)) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItem(position) instanceof ContactDetails.Gaia) {
            // The account row is always a newly built view: convertView is not reused for it, so a
            // recycled row from the base adapter never keeps the account text.
            ContactDetailItemView view = new ContactDetailItemView(getContext());
            view.setText(R.string.contact_transport_account);
            return view;
        }
        return super.getView(position, convertView, parent);
    }
}

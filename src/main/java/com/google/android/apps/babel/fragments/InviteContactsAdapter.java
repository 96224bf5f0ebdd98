/*
 * List adapter for the invite dialog that reuses the base adapter's row views and attaches to each
 * one a click listener that invites the item at that row.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The contact's addresses and numbers to invite; a tap invites that one.
 */
final class InviteContactsAdapter extends ContactDetailItemAdapter {
    private final ContactInviteDialogFragment fragment;

    InviteContactsAdapter(ContactInviteDialogFragment fragment, Context context,
            List<ContactDetails.ContactDetailItem> items) {
        super(context, items);
        this.fragment = fragment;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The listener is replaced on every bind, so a recycled row invites the item at its
        // current position rather than the one it first showed.
        View view = super.getView(position, convertView, parent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                ContactInviteDialogFragment.onContactInvited(fragment, getItem(position));
            }
        });
        return view;
    }
}

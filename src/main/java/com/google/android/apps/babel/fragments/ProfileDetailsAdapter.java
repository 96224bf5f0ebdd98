/*
 * Adapter for the profile picker. It reuses the base adapter's rows and makes each row report its
 * item to the fragment through onContactDetailPicked when tapped.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.api.Audience;

import java.util.List;

/**
 * The profiles the lookup found for a contact, one row per address or number; a tap picks that
 * one.
 */
final class ProfileDetailsAdapter extends ContactDetailItemAdapter {
    private final ContactProfilePickerDialogFragment fragment;

    ProfileDetailsAdapter(ContactProfilePickerDialogFragment fragment, Context context,
            List<ContactDetails.ContactDetailItem> items, Audience audience) {
        super(context, items);
        this.fragment = fragment;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh listener is set on each bind and captures the current position, so a recycled
        // row reports the item it now shows.
        View view = super.getView(position, convertView, parent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                ContactProfilePickerDialogFragment.onContactDetailPicked(fragment,
                        getItem(position));
            }
        });
        return view;
    }
}

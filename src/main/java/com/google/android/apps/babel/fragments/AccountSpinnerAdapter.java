/*
 * Shows the phone-number editor's countries in the platform's simple spinner layouts, with each
 * row's text taken from the CountryEntry's toString.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.service.CountryEntry;

import java.util.List;

/**
 * The countries of the phone-number editor's spinner.
 */
final class AccountSpinnerAdapter extends ArrayAdapter<CountryEntry> {

    AccountSpinnerAdapter(PhoneVerificationDialogFragment fragment, Context context,
            List<CountryEntry> entries) {
        // The closed spinner shows the selected entry in simple_spinner_item.
        super(context, android.R.layout.simple_spinner_item, entries);
        // The open list uses the dropdown layout for each row.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}

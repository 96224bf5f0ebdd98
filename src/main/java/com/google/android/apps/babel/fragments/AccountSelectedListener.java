/*
 * Handles a country picked in the phone-number spinner. It takes the CountryEntry at the picked
 * position, shows its calling code, and swaps the phone field's formatter for one tied to that
 * region. The selected entry, phone field and watcher are all fields of the fragment, shared with
 * its other listeners.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.android.apps.babel.util.PhoneNumberWatcher;

/**
 * A country picked in the phone-number editor: its calling code is shown, and the number is
 * parsed and formatted for its region from then on.
 */
final class AccountSelectedListener implements AdapterView.OnItemSelectedListener {
    private final PhoneVerificationDialogFragment fragment;
    /**
     * May be null, in which case only the selection and the formatter change.
     */
    private final EditText countryCodeView;

    AccountSelectedListener(PhoneVerificationDialogFragment fragment, EditText countryCodeView) {
        this.fragment = fragment;
        this.countryCodeView = countryCodeView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes accountEntries, so the spinner's adapter must list the same entries
        // in the same order.
        fragment.selectedAccount = fragment.accountEntries.get(position);
        if (countryCodeView != null) {
            // For example, a countryCode of 44 shows "+44".
            countryCodeView.setText("+" + fragment.selectedAccount.countryCode);
        }
        // The old watcher is removed first so the field is never formatted by two watchers with
        // different regions.
        fragment.phoneEditText.removeTextChangedListener(fragment.phoneNumberWatcher);
        fragment.phoneNumberWatcher = new PhoneNumberWatcher(fragment.selectedAccount.regionCode);
        fragment.phoneEditText.addTextChangedListener(fragment.phoneNumberWatcher);
    }

    /**
     * The previous selection and watcher stay in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

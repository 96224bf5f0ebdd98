package com.google.android.apps.babel.fragments;

/**
 * Told which of a contact's phone numbers the user picked.
 */
public interface OnPhoneSelectedListener {
    void onPhoneSelected(ContactDetails.Phone phone);
}

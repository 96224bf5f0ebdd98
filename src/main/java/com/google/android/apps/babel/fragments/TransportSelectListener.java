package com.google.android.apps.babel.fragments;

/**
 * Told whether the contact is to be reached by a phone number or by its account.
 */
public interface TransportSelectListener {
    void onPhoneSelected(ContactDetails.Phone phone);

    void onGaiaSelected(ContactDetails.Gaia gaia);
}

package com.google.android.apps.babel.fragments;

/**
 * A fragment that opens CallMethodPickerDialogFragment: told the number to call.
 */
public interface CallPickerHost {
    void onPhoneNumberPicked(String phoneNumber);
}

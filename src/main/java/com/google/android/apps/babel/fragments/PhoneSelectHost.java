package com.google.android.apps.babel.fragments;

/**
 * A fragment that opens PhoneSelectDialogFragment: gives the listener told of the picked number.
 */
public interface PhoneSelectHost {
    OnPhoneSelectedListener getPhoneSelectListener();
}

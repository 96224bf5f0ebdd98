package com.google.android.apps.babel.fragments;

/**
 * A fragment that opens ContactTransportSelectDialogFragment: gives the listener told of the
 * picked way to reach the contact.
 */
public interface TransportSelectHost {
    TransportSelectListener getTransportSelectListener();
}

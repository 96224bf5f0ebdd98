package com.google.android.apps.babel.views;

import com.google.android.apps.babel.util.PresenceCallback;

/**
 * Refreshes the transport spinner's description when someone's presence changes.
 */
class PresenceListener implements PresenceCallback {
    private final TransportSpinner spinner;

    PresenceListener(TransportSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onPresenceChanged() {
        spinner.updateContentDescription();
    }
}

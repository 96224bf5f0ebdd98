package com.google.android.apps.babel.content;

/**
 * Told by LocationSharingHelper when the map can return a location, or when location access is off.
 */
public interface LocationSharingListener {
    void showLocationButton();

    void showReminderView();
}

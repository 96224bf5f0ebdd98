package com.google.android.apps.babel.service;

/**
 * Gservices driven flags of the notifications; none of them is read yet.
 */
public final class NotificationConfig {

    private NotificationConfig() {
    }

    public static void refreshGservices() {
    }
}

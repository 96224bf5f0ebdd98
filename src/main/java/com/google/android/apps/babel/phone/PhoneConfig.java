package com.google.android.apps.babel.phone;

/**
 * Gservices driven flags of the phone screens; none of them is read yet.
 */
public final class PhoneConfig {

    public static void refreshGservices() {
    }
}

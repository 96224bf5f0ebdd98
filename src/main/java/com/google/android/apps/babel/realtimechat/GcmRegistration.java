package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.babel.phone.EsApplication;

import java.util.UUID;

/**
 * The device's push registration. There is no push service here: the id is made once on the
 * device and kept, so the server can tell this device's registration apart; new events reach
 * the app by its own sync.
 */
public class GcmRegistration {
    private static GcmRegistration sInstance;

    public static synchronized GcmRegistration get() {
        if (sInstance == null) {
            sInstance = new GcmRegistration();
        }
        return sInstance;
    }

    public synchronized String getRegistration() {
        SharedPreferences prefs = EsApplication.getContext().getSharedPreferences(
                "gcm_registration", Context.MODE_PRIVATE);
        String registration = prefs.getString("registration_id", null);
        if (registration == null) {
            registration = UUID.randomUUID().toString();
            prefs.edit().putString("registration_id", registration).apply();
        }
        return registration;
    }
}

package com.google.android.apps.babel.settings;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.gsf.Gservices;

/**
 * Which presence the app shows for people: their availability, or only whether they can be
 * reached. The Gservices flag "babel_presence_availability" turns availability on.
 */
public class PresenceSettings {

    public static boolean usesAvailability(Account account) {
        return Gservices.getBoolean(EsApplication.getContext().getContentResolver(),
                "babel_presence_availability", false);
    }
}

package com.google.android.apps.babel.util;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Installs one of the app's sounds as a system ringtone, in the application's context.
 */
public final class RingtoneInstaller {

    private RingtoneInstaller() {
    }

    public static void install(int rawResId, int nameResId, String extension, int ringtoneType) {
        RingtoneUtils.registerRingtone(EsApplication.getContext(), rawResId, nameResId,
                extension, ringtoneType);
    }
}

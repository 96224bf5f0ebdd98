package com.google.android.apps.babel.util;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Facts about the device, read once.
 */
public final class DeviceInfo {
    /**
     * The OpenGL ES version the device reports, e.g. 2.0 for 0x00020000 (major in the upper 16
     * bits, minor in the lower).
     */
    public static final float openGlEsVersion;

    static {
        int version = ((ActivityManager) EsApplication.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion;
        openGlEsVersion = (version >> 16) + (version & 0xffff) / 10.0f;
    }

    private DeviceInfo() {
    }
}

/*
 * Answers whether the device declares NFC hardware, asking the package manager through the
 * application context, so no activity context is needed.
 */
package com.google.android.apps.babel.util;

import android.content.pm.PackageManager;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Hardware features of the device.
 */
public class DeviceFeatures {

    public static boolean isNfcSupported() {
        return EsApplication.getContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_NFC);
    }
}

package com.google.android.apps.babel.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * What the device's telephony can do, read from TelephonyManager and PackageManager.
 */
public class PhoneUtils {

    private static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) EsApplication.getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
    }

    /** True when the device has a phone radio (GSM or CDMA). */
    public static boolean isPhone() {
        TelephonyManager telephonyManager = getTelephonyManager();
        return telephonyManager != null
                && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    public static boolean isTelephonyAvailable() {
        return EsApplication.getContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isSmsCapable() {
        TelephonyManager telephonyManager = getTelephonyManager();
        return telephonyManager != null && telephonyManager.isSmsCapable();
    }

    /** The SIM's operator as MCC+MNC digits, or null when there is none. */
    public static String getSimOperator() {
        TelephonyManager telephonyManager = getTelephonyManager();
        return telephonyManager == null ? null : telephonyManager.getSimOperator();
    }
}

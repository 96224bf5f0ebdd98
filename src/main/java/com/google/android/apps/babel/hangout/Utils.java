package com.google.android.apps.babel.hangout;

public class Utils {

    private static String version;

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private Utils() {
    }

    /**
     * Returns the stored version string, which may be null.
     */
    public static String getVersion() {
        return version;
    }
}

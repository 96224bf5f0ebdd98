package com.google.android.apps.babel.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.videochat.util.Assert;

/**
 * Utility class for obtaining and storing the client version.
 */
public final class ClientVersion {
    private ClientVersion() {
    }

    /**
     * The numeric representation of the Babel client version, returned by
     * PackageManager.  (android:versionCode)
     */
    private static Integer sCachedValue;

    private static String sCachedName;

    /**
     * Fetches the current Babel version from PackageManager and returns
     * an integer representing the version.
     * @param context Any context from the application
     */
    public static synchronized int from(Context context) {
        // loadVersionInfo fills both fields, so the first call to either method caches both.
        if (sCachedValue == null) {
            loadVersionInfo(context);
        }
        return sCachedValue;
    }

    public static synchronized String nameFrom(Context context) {
        if (sCachedName == null) {
            loadVersionInfo(context);
        }
        return sCachedName;
    }

    private static void loadVersionInfo(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            // The fallback is cached, so a failed lookup is not retried and from() never unboxes
            // null.
            sCachedValue = 0;
            sCachedName = "";
        } else {
            sCachedValue = packageInfo.versionCode;
            // If versionName is null, nameFrom reloads on every call and returns null.
            sCachedName = packageInfo.versionName;
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ex) {
            // This looks up the app's own package. If this call returns, null goes back and the
            // fallback values are cached.
            Assert.fail("Unexpected exception");
        }
        return packageInfo;
    }
}

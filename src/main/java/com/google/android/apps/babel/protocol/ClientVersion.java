/*
 * Builds the client-version section of protocol requests from the installed package's version code
 * and version name. The build number, major version and build type live in static fields guarded
 * by sLock. Whichever constructor runs first fills them, so every instance reports the same
 * values, and only mOverrideVersion differs per instance. buildProtobuf then copies those statics,
 * the optional override and two device build strings into a ClientClientVersion message.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientClientVersion;
import com.google.chat.frontend.proto.Client$ClientClientVersion$ClientBuildType;
import com.google.chat.frontend.proto.Client$ClientClientVersion$ClientId;
import com.google.chat.frontend.proto.ClientClientVersionBuilder;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.Assert;
import com.google.chat.frontend.proto.Client;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utilities to construct the client version section of babel protocol requests.
 */
public class ClientVersion {
    /**
     * Guards the lazily created singleton and the one-time fill of the shared static version
     * fields.
     */
    private static final Object sLock = new Object();
    /**
     * Once true, updateClientVersion returns at once, so later contexts never read the package
     * again and keep the first values.
     */
    private static boolean sInitialized = false;

    /**
     * Shared by every instance; read by buildProtobuf without taking sLock.
     */
    private static int sBuildNumber;
    private static String sMajorBuildVersion;
    private static Client$ClientClientVersion$ClientBuildType sBuildType;

    /**
     * Version number sent in place of sBuildNumber when it is zero or more; -1 means the shared
     * build number is used.
     */
    private final int mOverrideVersion;

    /**
     * Created on the first getInstance call from the application context and returned by every
     * later call.
     */
    private static ClientVersion sInstance;

    /**
     * Returns the client version of the application's own package.
     */
    public static ClientVersion getInstance() {
        // Holding sLock while checking and creating means concurrent first calls still produce a
        // single instance.
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new ClientVersion(EsApplication.getContext());
            }
            return sInstance;
        }
    }

    /**
     * Returns the version name of the installed package, or null if it can't be read.
     */
    public String getVersionNameFromPackage() {
        final Context context = EsApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The package may not be found, so callers must handle a null name.
            return null;
        }
    }

    /**
     * Returns a new instance for the given context, using the provided override instead of the
     * actual code version if it's non-negative.
     */
    public ClientVersion(final Context context, final int overrideVersion) {
        // Only non-negative overrides are accepted, because buildProtobuf treats a negative value
        // as no override.
        Assert.isTrue(overrideVersion >= 0);
        mOverrideVersion = overrideVersion;
        updateClientVersion(context);
    }

    /**
     * Gets the client version from the PackageManager using the context.
     */
    public ClientVersion(final Context context) {
        mOverrideVersion = -1;
        updateClientVersion(context);
    }

    /**
     * Sets the shared statics directly without asking the package manager. It marks them
     * initialized, so constructors that take a context later keep these values, and it overwrites
     * any values already filled. The build type is always UNKNOWN_CLIENT_BUILD_TYPE here.
     */
    public ClientVersion(int buildNumber, String majorVersion) {
        synchronized (sLock) {
            mOverrideVersion = -1;
            sInitialized = true;
            sBuildNumber = buildNumber;
            sMajorBuildVersion = majorVersion;
            sBuildType = Client$ClientClientVersion$ClientBuildType.UNKNOWN_CLIENT_BUILD_TYPE;
        }
    }

    private void updateClientVersion(final Context context) {
        synchronized (sLock) {
            if (sInitialized) {
                // If the client version has been initialized, quit
                return;
            }
            try {
                final PackageInfo packageInfo =
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                ClientVersion.sBuildNumber = packageInfo.versionCode;
                // Group 1 takes the first three dot-separated numbers, and the pattern also needs
                // a further dot after them. So "2.1.0.4567-beta" yields "2.1.0", while a bare
                // "2.1.0" finds no match.
                final Pattern versionPattern = Pattern.compile("([0-9]+\\.[0-9]+\\.[0-9]+)(\\..*)");
                final Matcher matcher = versionPattern.matcher(packageInfo.versionName);
                if (matcher.find() && matcher.groupCount() >= 1) {
                    ClientVersion.sMajorBuildVersion = matcher.group(1);
                } else {
                    // If Assert.fail returns, the major version falls back to "1.0.0".
                    Assert.fail("couldn't get version string from " + packageInfo.versionName);
                    ClientVersion.sMajorBuildVersion = "1.0.0";
                }
                // Only this exact version code is reported as DEVELOPER, and every other code read
                // from the package is PRODUCTION.
                if (sBuildNumber == 100000) {
                    sBuildType = Client$ClientClientVersion$ClientBuildType.DEVELOPER;
                } else {
                    sBuildType = Client$ClientClientVersion$ClientBuildType.PRODUCTION;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails and Assert.fail returns, the statics get -1, "(unk)"
                // and the unknown build type, so buildProtobuf still has values to send.
                Assert.fail("couldn't get package info " + e);
                ClientVersion.sBuildNumber = -1;
                ClientVersion.sMajorBuildVersion = "(unk)";
                ClientVersion.sBuildType = Client$ClientClientVersion$ClientBuildType.UNKNOWN_CLIENT_BUILD_TYPE;
            }
            // Set on both the success and the failure path, so a failed lookup is not retried.
            sInitialized = true;
        }
    }

    public Client$ClientClientVersion buildProtobuf() {
        final ClientClientVersionBuilder builder = Client$ClientClientVersion.newBuilder();

        builder.setClientId(Client$ClientClientVersion$ClientId.ANDROID);
        builder.setBuildType(sBuildType);
        builder.setMajorVersion(sMajorBuildVersion);
        // Example: an override of 42 sends version 42 even when the package code is 100000, while
        // the build type stays DEVELOPER.
        if (mOverrideVersion >= 0) {
            builder.setVersion(mOverrideVersion);
        } else {
            builder.setVersion(sBuildNumber);
        }

        // Build.FINGERPRINT goes in as the device OS version and Build.HARDWARE as the hardware
        // name.
        builder.setDeviceOsVersion(Build.FINGERPRINT);
        builder.setDeviceHardware(Build.HARDWARE);
        return builder.build();
    }

}

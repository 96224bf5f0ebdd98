/*
 * Detects whether this device can run hangouts and which video effects it may use, then sets the
 * video size limits and starts the VideoChat library. initializeAvailableFeatures starts a
 * background thread. That thread reads device capabilities, which are cached in the
 * "deviceCapabilities" preferences until marked dirty, and applies Gservices overrides. It then
 * stores the results in VideoSpecification and the static fields, and posts back to the starting
 * thread, which initializes VideoChat and marks evaluation done. Callers get the answer by
 * blocking on sLock, by polling, or through runnables run from an AsyncTask.
 * getHangoutDisableReason and assertHangoutSupported must only be called after evaluation has
 * finished.
 */
package com.google.android.apps.babel.hangout;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.hangout.renderer.EffectsController;
import com.google.android.apps.babel.network.ClientVersion;
import com.google.android.apps.babel.util.ActivityUtils;
import com.google.android.apps.babel.util.GservicesWrapper;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.CameraInterface;
import com.google.android.videochat.Registration;
import com.google.android.videochat.Size;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoSpecification;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.OsUtil;
import com.google.android.videochat.util.Util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Detection of platform features.
 */
public class FeatureManager {
    /**
     * Candidate video specifications, used as defaults or as upgrades. Sizes run from 160x100 up
     * to 640x400, and each has the same second argument, 15.
     */
    private static final VideoSpecification QQVGA_SIZE = new VideoSpecification(
            new Size(160, 100), 15);
    private static final VideoSpecification QVGA_SIZE = new VideoSpecification(
            new Size(320, 200), 15);
    private static final VideoSpecification HVGA_SIZE = new VideoSpecification(
            new Size(480, 300), 15);
    private static final VideoSpecification VGA_SIZE = new VideoSpecification(
            new Size(640, 400), 15);

    // Used for wait()/notifyAll() while the hangout support status is being evaluated.
    private static final Object sLock = new Object();
    /**
     * Holds the outcome of the last evaluation. It only has meaning once sHangoutSupportEvaluated
     * is true, because callers check that flag first.
     */
    private static boolean sHangoutSupported;
    /**
     * Set to true only in onHangoutSupportEvaluated, under sLock, and never reset. Once set, the
     * support answer stays fixed for the life of the process.
     */
    private static boolean sHangoutSupportEvaluated;
    /**
     * Bit n-1 is set when effect id n is available. It is assigned only when hangouts are
     * supported, so it stays 0 on unsupported devices and before evaluation.
     */
    private static int sAvailableEffectsMask;

    // Maps Babel Gservices keys -> Hangout-specific keys
    private static final String[][] HANGOUT_SETTINGS_KEYS_MAP = {
        { "babel_hangout_allow_nondefault_networks", VideoChat.ALLOW_NONDEFAULT_NETWORKS },
        { "babel_hangout_blocked_interface_names", VideoChat.BLOCK_INTERFACE_NAMES },
        { "babel_hangout_enable_echo_cancellation", VideoChat.ENABLE_ECHO_CANCELLATION },
        { "babel_hangout_enable_auto_gain_control", VideoChat.ENABLE_AUTO_GAIN_CONTROL },
        { "babel_hangout_enable_noise_suppression", VideoChat.ENABLE_NOISE_SUPPRESSION },
        { "babel_hangout_ec_comfort_noise_generation", VideoChat.EC_COMFORT_NOISE_GENERATION },
        { "babel_hangout_agc_mode", VideoChat.AGC_MODE },
        { "babel_hangout_agc_config_target_level", VideoChat.AGC_CONFIG_TARGET_LEVEL },
        { "babel_hangout_agc_config_comp_gain", VideoChat.AGC_CONFIG_COMP_GAIN },
        { "babel_hangout_agc_config_limiter_enable", VideoChat.AGC_CONFIG_LIMITER_ENABLE },
        { "babel_hangout_enable_rx_auto_gain_control", VideoChat.ENABLE_RX_AUTO_GAIN_CONTROL },
        { "babel_hangout_rx_agc_config_target_level", VideoChat.RX_AGC_CONFIG_TARGET_LEVEL },
        { "babel_hangout_rx_agc_config_comp_gain", VideoChat.RX_AGC_CONFIG_COMP_GAIN },
        { "babel_hangout_rx_agc_config_limiter_enable", VideoChat.RX_AGC_CONFIG_LIMITER_ENABLE },
        { "babel_hangout_audio_record_sampling_rate", VideoChat.AUDIO_RECORDING_SAMPLING_RATE },
        { "babel_hangout_audio_playback_sampling_rate", VideoChat.AUDIO_PLAYBACK_SAMPLING_RATE },
        { "babel_hangout_audio_recording_device", VideoChat.AUDIO_RECORDING_DEVICE },
        { "babel_hangout_xmpp_hostname", VideoChat.XMPP_HOSTNAME },
        { "babel_hangout_xmpp_port", VideoChat.XMPP_PORT },
        { "babel_hangout_disable_webrtc_conference_mode", VideoChat.DISABLE_WEBRTC_CONFERENCE_MODE },
    };

    /**
     * Kicks off an async task to determine the device capabilities, which eventually initializes the
     * VideoChat library.
     */
    public static void initializeAvailableFeatures(Context context) {
        // The task's Handler is created here, on the calling thread. That means
        // onHangoutSupportEvaluated later runs on this thread's looper, so the caller needs a
        // Looper.
        SetFeaturesTask asyncSetFeaturesTask = new SetFeaturesTask(context);
        // Returns at once, and the evaluation finishes later. Until then, hangoutSupportedIfKnown
        // returns null and the blocking call waits.
        asyncSetFeaturesTask.execute();
    }

    /**
     * Returns true if hangout is supported on this device.
     *
     * <p>Must not be called on the main thread.
     */
    public static boolean hangoutSupportedBlocking() {
        Assert.isNotMainThread();
        // The flag check and the wait hold the same lock as notifyAll in
        // onHangoutSupportEvaluated. A completion that happens between the check and the wait
        // therefore cannot be missed.
        synchronized (sLock) {
            if (!sHangoutSupportEvaluated) {
                try {
                    // Releases sLock while waiting and wakes when onHangoutSupportEvaluated sets
                    // the flag. This relies on initializeAvailableFeatures having been called at
                    // some point.
                    sLock.wait();
                } catch (InterruptedException ie) {
                    // An interruption is reported through the assertion helper and then answered
                    // as "not supported".
                    Assert.fail("Unexpected");
                    return false;
                }
            }

            Assert.isTrue(sHangoutSupportEvaluated);
            return sHangoutSupported;
        }
    }

    /**
     * Returns true or false if the answer to {@linkplain #hangoutSupportedBlocking} is immediately known, or null if
     * not.
     */
    public static Boolean hangoutSupportedIfKnown() {
        // Returns a boxed Boolean so callers can tell apart a third state, "not evaluated yet",
        // from true and false.
        return sHangoutSupportEvaluated ? sHangoutSupported : null;
    }

    /**
     * Checks if hangout is supported on this device, asynchronously (immediately if has already been evaluated on this
     * boot).
     */
    public static void checkHangoutSupport(final Runnable hangoutSupportedRunnable,
            final Runnable hangoutNotSupportedRunnable) {
        // Fast path: once evaluated, the matching runnable runs synchronously on the caller's
        // thread before this method returns. A null runnable is simply skipped.
        if (sHangoutSupportEvaluated) {
            if (sHangoutSupported) {
                if (hangoutSupportedRunnable != null) {
                    hangoutSupportedRunnable.run();
                }
            } else {
                if (hangoutNotSupportedRunnable != null) {
                    hangoutNotSupportedRunnable.run();
                }
            }
        } else {
            // Otherwise an AsyncTask waits for the result on a worker thread and runs the chosen
            // runnable in onPostExecute.
            final HangoutSupportApplier hangoutSupportApplier = new HangoutSupportApplier(hangoutSupportedRunnable,
                    hangoutNotSupportedRunnable);
            hangoutSupportApplier.execute();
        }
    }

    /**
     * Called by the hangout code to assert that hangout is supported.
     */
    public static void assertHangoutSupported() {
        // Fails if called before evaluation, or when evaluation found hangouts unsupported.
        Assert.isTrue(sHangoutSupportEvaluated && sHangoutSupported);
    }

    /**
     * Returns the error string to be shown to the user when !hangoutSupported().
     */
    public static String getHangoutDisableReason(Context context) {
        // Valid only after evaluation has reported that hangouts are unsupported.
        Assert.isTrue(sHangoutSupportEvaluated && !sHangoutSupported);

        // query the device capabilities again in order to show the correct error message (the failure reason). For
        // simplicity, use the hangout-specific string for failures due to either 1) the OS version or 2) a combination
        // of hangout-specific features that are not supported (even if some general-purpose features are).
        final DeviceCapabilities deviceCaps = determineDeviceCapabilities(context);
        // When the dirty flag is clear, determineDeviceCapabilities returns the cached preference
        // values instead of probing the hardware again.
        final int errStringResId;
        // The checks run in order: OS, then camera, then microphone. The first one that fails
        // picks the message. Anything else, such as a non-ARMv7 CPU, no OpenGL ES 2.0, or the
        // Gservices override, falls to the generic device message. Example: a Gingerbread-or-later
        // device with a camera but no microphone gets hangout_not_supported_no_microphone.
        if (!OsUtil.isAtLeastGB()) {
            errStringResId = R.string.hangout_not_supported_os;
        } else if (!deviceCaps.mCamera) {
            errStringResId = R.string.hangout_not_supported_no_camera;
        } else if (!deviceCaps.mMicrophone) {
            errStringResId = R.string.hangout_not_supported_no_microphone;
        } else {
            errStringResId = R.string.hangout_not_supported_device;
        }

        return context.getResources().getString(errStringResId);
    }

    public static boolean isEffectAvailable(int effectId) {
        // Effect ids are 1-based and limited to 1..32 so the shift stays within an int. Id n tests
        // bit n-1; for example, id 3 tests 1<<2 = 4.
        Assert.isTrue(effectId > 0 && effectId <= 32);
        return (sAvailableEffectsMask & ((1 << (effectId - 1)))) != 0;
    }

    public static boolean areAnyEffectsAvailable() {
        // Before evaluation, or on unsupported devices, the mask is 0, so this returns false.
        return sAvailableEffectsMask != 0;
    }

    /**
     * Sets a device capability flag, which triggers a re-query the next time the device capabilities are determined.
     */
    public static void clearDeviceFeatures(Context context) {
        // Only the "dirty" key changes here. The cached capability values stay in place until the
        // next probe overwrites them.
        final SharedPreferences.Editor complete = context.getSharedPreferences("deviceCapabilities",
                Context.MODE_PRIVATE).edit();
        complete.putBoolean("dirty", true);
        OsUtil.apply(complete);
    }

    /**
     * Checks if we are running on a NEON-enabled device, by reading the "Features" line of /proc/cpuinfo.
     */
    private static boolean hasNEON() {
        // Precondition: the primary ABI must be armeabi-v7a. determineDeviceCapabilities only
        // calls this method in that case.
        Assert.equals("armeabi-v7a", Build.CPU_ABI);
        boolean hasNEON = false;

        FileInputStream fstream = null;
        try {
            fstream = new FileInputStream("/proc/cpuinfo");
            try {
                DataInputStream in = new DataInputStream(fstream);
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                for (String line; (line = reader.readLine()) != null;) {
                    // Splits at the first colon, ignoring spaces or tabs around it. For example,
                    // "Features\t: swp half neon vfp" becomes "Features" and "swp half neon vfp".
                    String[] parts = line.split("[ \t]*:[ \t]*", 2);
                    if (parts != null && parts.length == 2 && "Features".equals(parts[0])) {
                        // Tokens are split on single spaces or tabs, and only an exact "neon"
                        // token counts.
                        String[] features = parts[1].split("[ \t]");
                        for (String feature : features) {
                            if ("neon".equals(feature)) {
                                hasNEON = true;
                                break;
                            }
                        }
                        // Stops after the first Features line, whether or not neon was found on
                        // it.
                        break;
                    }
                }
            } catch (IOException e) {
                // A read error returns false, because hasNEON becomes true only just before the
                // loop is left.
                LogUtil.d("Babel", "Exception in hasNEON:", e);
            } finally {
                try {
                    fstream.close();
                } catch (IOException e) {
                    LogUtil.d("Babel", "Exception in hasNEON:", e);
                }
            }
            return hasNEON;
        } catch (FileNotFoundException e) {
            LogUtil.d("Babel", "Exception in hasNEON:", e);
            // If /proc/cpuinfo cannot be opened, the answer is treated as no NEON.
            return false;
        }
    }

    /**
     * Builds the capabilities from one of three sources. Before Gingerbread every flag is false.
     * When "dirty" is set or missing, the hardware is probed and the results are cached. Otherwise
     * the cached values are read. mMultiCore and mArmv7 are computed fresh on every call and are
     * never read back from the cache.
     */
    private static DeviceCapabilities determineDeviceCapabilities(Context c) {
        final DeviceCapabilities deviceCaps = new DeviceCapabilities();

        SharedPreferences preference = c.getSharedPreferences("deviceCapabilities", Context.MODE_PRIVATE);

        deviceCaps.mMultiCore = Util.getCpuCount() >= 2;
        deviceCaps.mArmv7 = "armeabi-v7a".equals(Build.CPU_ABI) || "armeabi-v7a".equals(Build.CPU_ABI2);

        if (!OsUtil.isAtLeastGB()) {
            deviceCaps.mCamera = false;
            deviceCaps.mMicrophone = false;
            deviceCaps.mFrontCamera = false;
            deviceCaps.mGlv2 = false;
            deviceCaps.mHasNEON = false;
            deviceCaps.mAvailableEffectsMask = 0;
        } else if (preference.getBoolean("dirty", true)) {
            // A missing "dirty" key defaults to true, so the first run on a device always probes.
            // On non-ARMv7 devices, NEON stays false and the effects mask stays 0.
            deviceCaps.mHasNEON = false;

            if (!deviceCaps.mArmv7) {
                LogUtil.i("Babel", "Not arm7 " + Build.CPU_ABI);
            } else {
                // NEON is checked only when armeabi-v7a is the primary ABI. A device that lists it
                // only as CPU_ABI2 counts as ARMv7 but reports no NEON.
                if ("armeabi-v7a".equals(Build.CPU_ABI)) {
                    deviceCaps.mHasNEON = hasNEON();
                }
                // Effects need ICS or later; older versions get a mask of 0.
                if (OsUtil.isAtLeastICS()) {
                    deviceCaps.mAvailableEffectsMask = EffectsController.generateCapabilitiesMask();
                } else {
                    deviceCaps.mAvailableEffectsMask = 0;
                }
            }

            // mGlv2 starts false and is set only when the reported version parses to at least 2.0.
            if (getOpenGlEsVersion(c) >= 2.0f) {
                deviceCaps.mGlv2 = true;
            }

            deviceCaps.mCamera = CameraInterface.getInstance().getCameraCount() != 0;
            deviceCaps.mMicrophone = c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
            deviceCaps.mFrontCamera = CameraInterface.getInstance().hasFrontCamera();

            LogUtil.i("Babel", "Camera: " + deviceCaps.mCamera);
            LogUtil.i("Babel", "Microphone: " + deviceCaps.mMicrophone);
            LogUtil.i("Babel", "Front camera: " + deviceCaps.mFrontCamera);

            // Stores every probed value and clears dirty, so later calls take the cached branch
            // until clearDeviceFeatures sets dirty again. "armv7" is stored here, but the cached
            // branch never reads it.
            SharedPreferences.Editor complete = preference.edit();
            complete.putBoolean("dirty", false);
            complete.putBoolean("camera", deviceCaps.mCamera);
            complete.putBoolean("microphone", deviceCaps.mMicrophone);
            complete.putBoolean("frontCamera", deviceCaps.mFrontCamera);
            complete.putBoolean("glv2", deviceCaps.mGlv2);
            complete.putBoolean("armv7", deviceCaps.mArmv7);
            complete.putBoolean("neon", deviceCaps.mHasNEON);
            complete.putInt("effectsMask", deviceCaps.mAvailableEffectsMask);
            OsUtil.apply(complete);
        } else {
            // Any key missing from the preferences falls back to false or 0.
            deviceCaps.mCamera = preference.getBoolean("camera", false);
            deviceCaps.mMicrophone = preference.getBoolean("microphone", false);
            deviceCaps.mFrontCamera = preference.getBoolean("frontCamera", false);
            deviceCaps.mGlv2 = preference.getBoolean("glv2", false);
            deviceCaps.mAvailableEffectsMask = preference.getInt("effectsMask", 0);
            deviceCaps.mHasNEON = preference.getBoolean("neon", false);
        }

        return deviceCaps;
    }

    /**
     * Scans the system features for the entry with a null name and parses its getGlEsVersion
     * string as a float; for example, "2.0" gives 2.0f. Returns 0.0f when there is no such entry
     * or the list is empty.
     */
    private static float getOpenGlEsVersion(Context context) {
        // Check if the system supports OpenGL ES 2.0.
        PackageManager packageManager = context.getPackageManager();
        FeatureInfo[] featureInfos = packageManager.getSystemAvailableFeatures();

        if (featureInfos != null && featureInfos.length > 0) {
            for (FeatureInfo featureInfo : featureInfos) {
                // Null feature name means this feature is the open gl es version feature.
                if (featureInfo.name == null) {
                    String glVersionString = featureInfo.getGlEsVersion();
                    LogUtil.d("Babel", "gl version: " + glVersionString);
                    return new Float(glVersionString).floatValue();
                }
            }
        }
        return 0.0f;
    }

    /**
     * Runs the capability evaluation on a dedicated named thread instead of an AsyncTask. It
     * reports back through a Handler bound to the constructing thread, which is where
     * onHangoutSupportEvaluated runs.
     */
    private static class SetFeaturesTask {
        private final Context mContext;
        /**
         * Bound when the task is constructed, to the looper of the thread that called
         * initializeAvailableFeatures.
         */
        private final Handler mHandler = new Handler();

        public SetFeaturesTask(Context context) {
            this.mContext = context;
        }

        public void execute() {
            final Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    doInBackground();
                }
            });
            t.setName("SetFeaturesTask");
            t.start();
        }

        private void doInBackground() {
            // When this returns true, evaluation is delayed by 3 seconds. An interruption just
            // ends the delay early.
            if (com.google.android.apps.babel.util.Util.shouldRandomize(1.0f)) {
                LogUtil.d("Babel", "Waiting before evaluating hangout support status...");
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                }
            }

            // Apply defaults to VideoSpecifications first.
            // We will override these specs below, if required.
            VideoSpecification maxIncomingPrimarySpec = QVGA_SIZE;
            // Unless overridden, incoming primary and both outgoing limits are 320x200, and
            // incoming secondary is 160x100.
            VideoSpecification maxIncomingSecondarySpec = QQVGA_SIZE;
            VideoSpecification maxOutgoingSpecNoEffects = QVGA_SIZE;
            VideoSpecification maxOutgoingSpecWithEffects = QVGA_SIZE;

            // Any hardware probing happens here, on the background thread.
            final DeviceCapabilities deviceCaps = determineDeviceCapabilities(mContext);

            // Requires Gingerbread or later, an ARMv7 ABI, OpenGL ES 2.0 and a microphone. A
            // camera is not part of this test.
            boolean hangoutSupported = OsUtil.isAtLeastGB() && deviceCaps.mArmv7 && deviceCaps.mGlv2
                    && deviceCaps.mMicrophone;

            if (hangoutSupported) {
                // Use gservices flag to override hangoutSupport.
                hangoutSupported = GservicesWrapper.getBoolean(mContext.getContentResolver(),
                        "babel_hangout_supported", hangoutSupported);
                // Gservices is consulted only after the device checks pass, so it can only turn
                // support off. The local value is the default, so an absent key keeps it.
                if (!hangoutSupported) {
                    LogUtil.d("Babel", "GServices override - disabling hangouts");
                }
            }

            // Now, let's handle custom VideoSpecifications for Hangout video input and output.
            boolean useHVGA = false;
            if (hangoutSupported) {
                // Read only on supported devices; unsupported devices keep the default specs set
                // above.
                final String useHVGAProperties = GservicesWrapper.getString(mContext.getContentResolver(),
                        "babel_hangout_use_hvga", "auto");

                // Try to parse VideoSpecifications from gservices only if "babel_hangout_use_hvga" is neither
                // "true" nor "auto".
                boolean videoSpecsNotFoundInGservices = true;

                // useHVGA is expected to be "true", "false", or "auto", depending on whether the app wants to enable
                // for all, disable for all, or use a heuristic.
                if ("true".equals(useHVGAProperties)) {
                    useHVGA = true;
                    videoSpecsNotFoundInGservices = false;
                } else if ("auto".equals(useHVGAProperties)) {
                    videoSpecsNotFoundInGservices = false;
                    // Example: under "auto", a dual-core armeabi-v7a device whose cpuinfo lists
                    // neon gets HVGA. A single-core device keeps the QVGA defaults, and because
                    // videoSpecsNotFoundInGservices is false, it also ignores the four per-spec
                    // keys.
                    if (deviceCaps.mMultiCore && deviceCaps.mHasNEON) {
                        useHVGA = true;
                    }
                }

                // Not using HVGA mode? Now see if we should override incoming/outgoing specs.
                if (useHVGA) {
                    // HVGA mode receives up to 640x400 on the primary stream, sends 480x300
                    // without effects and 320x200 with effects. With four or more CPUs, sending
                    // without effects rises to 640x400.
                    maxIncomingPrimarySpec = VGA_SIZE;
                    maxIncomingSecondarySpec = QQVGA_SIZE;
                    maxOutgoingSpecNoEffects = HVGA_SIZE;
                    maxOutgoingSpecWithEffects = QVGA_SIZE;
                    if (Util.getCpuCount() >= 4) {
                        maxOutgoingSpecNoEffects = VGA_SIZE;
                    }
                } else if (videoSpecsNotFoundInGservices) {
                    String specStr = null;

                    specStr = GservicesWrapper.getString(mContext.getContentResolver(),
                            "babel_hangout_max_in_primary_video");
                    // Each of the four keys stands alone. A missing key returns null and keeps
                    // that spec's default, so a partial set overrides only the limits it names.
                    if (specStr != null) {
                        maxIncomingPrimarySpec = VideoSpecification.getFromString(specStr);
                    }

                    specStr = GservicesWrapper.getString(mContext.getContentResolver(),
                            "babel_hangout_max_in_secondary_video");
                    if (specStr != null) {
                        maxIncomingSecondarySpec = VideoSpecification.getFromString(specStr);
                    }

                    specStr = GservicesWrapper.getString(mContext.getContentResolver(),
                            "babel_hangout_max_out_nofx_video");
                    if (specStr != null) {
                        maxOutgoingSpecNoEffects = VideoSpecification.getFromString(specStr);
                    }

                    specStr = GservicesWrapper.getString(mContext.getContentResolver(),
                            "babel_hangout_max_out_fx_video");
                    if (specStr != null) {
                        maxOutgoingSpecWithEffects = VideoSpecification.getFromString(specStr);
                    }
                }

                // Finally, initialize the effects mask from the device capabilities.
                sAvailableEffectsMask = deviceCaps.mAvailableEffectsMask;

                // The policy and Gservices masks below apply only on ICS or later; before ICS, the
                // capability mask is used as is.
                if (OsUtil.isAtLeastICS()) {
                    int policyDisableMask = 0; // for pessimistic calculation below
                    if (!deviceCaps.mMultiCore) {
                        // Single-core devices start with effects 1 through 31 disabled.
                        // Integer.MAX_VALUE leaves bit 31, effect 32, clear.
                        policyDisableMask = Integer.MAX_VALUE;
                    }
                    if (!ActivityUtils.isLargeDevice(mContext)) {
                        // On a multi-core device that is not large, the policy mask is exactly 2,
                        // so only effect 2 is at stake.
                        policyDisableMask |= 2; // turn off effect 2 on non-large devices
                    }

                    // Only retrieve the per-device override if the policy disables anything.
                    // If an override is in place, override our pessimistic decision
                    if (policyDisableMask != 0) {
                        // The override mask can only re-enable effects the policy removed; it
                        // never adds effects missing from the capability mask.
                        int deviceOverrideMask = GservicesWrapper.getInt(mContext.getContentResolver(),
                                "babel_hangout_effects_enabled_mask", 0);
                        policyDisableMask &= ~deviceOverrideMask;
                    }

                    // Worked example: on a single-core device policyDisableMask is Integer.MAX_VALUE,
                    // so every effect is off unless the override re-enables it. With an override of 0x5,
                    // the disable mask becomes MAX_VALUE & ~0x5, so only effects 1 and 3 (bits 0
                    // and 2) survive, and only if the capability mask already had them.
                    sAvailableEffectsMask &= ~policyDisableMask;

                    // Only retrieve the per-device disable flag if any effects are still enabled after the
                    // capabilities and policy checks.
                    if (sAvailableEffectsMask != 0) {
                        // The disabled mask is applied last and beats both the capabilities and
                        // the override. For example, capabilities 0x7 with a disabled mask of 0x1
                        // leave 0x6, meaning effects 2 and 3.
                        sAvailableEffectsMask &= ~GservicesWrapper.getInt(mContext.getContentResolver(),
                                "babel_hangout_effects_disabled_mask", 0);
                    }
                }
            }

            // Finally, set the VideoSpecification values.
            VideoSpecification.setMaxIncomingPrimary(maxIncomingPrimarySpec);
            // These run even when hangouts are unsupported; in that case the default specs are
            // stored.
            VideoSpecification.setMaxIncomingSecondary(maxIncomingSecondarySpec);
            VideoSpecification.setMaxOutgoingNoEffects(maxOutgoingSpecNoEffects);
            VideoSpecification.setMaxOutgoingWithEffects(maxOutgoingSpecWithEffects);

            if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                LogUtil.d("Babel", "is armv7: " + deviceCaps.mArmv7);
                LogUtil.d("Babel", "has NEON: " + deviceCaps.mHasNEON);
                LogUtil.d("Babel", "has camera: " + deviceCaps.mCamera);
                LogUtil.d("Babel", "has microphone: " + deviceCaps.mMicrophone);
                LogUtil.d("Babel", "has front camera: " + deviceCaps.mFrontCamera);
                LogUtil.d("Babel", "has opengl2: " + deviceCaps.mGlv2);
                LogUtil.d("Babel", "avaiable effects mask: " + sAvailableEffectsMask);
                LogUtil.d("Babel", "hangout support: " + hangoutSupported);
                LogUtil.d("Babel", "useHVGA: " + useHVGA);
            }

            // Written on the background thread. It is reported as evaluated only when the posted
            // runnable sets the flag.
            sHangoutSupported = hangoutSupported;

            // Everything after this should be done on the ui thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Posting moves VideoChat initialization and the notifyAll onto the Handler's
                    // thread.
                    onHangoutSupportEvaluated();
                }
            });
        }

        /** This is called from the UI thread after the hangout support runs. */
        private void onHangoutSupportEvaluated() {
            // If supported, perform initialization for hangouts.
            if (sHangoutSupported) {
                // Passes the specs just stored, read back through the VideoSpecification getters,
                // plus HANGOUT_SETTINGS_KEYS_MAP, which pairs Gservices keys with VideoChat keys.
                VideoChat.initialize(
                        mContext,
                        new Registration.RegistrationComponents("andr_babel",
                                Integer.toString(ClientVersion.from(mContext)),
                                VideoSpecification.getIncomingPrimaryVideoSpec(),
                                VideoSpecification.getOutgoingNoEffectsVideoSpec(),
                                VideoSpecification.getOutgoingWithEffectsVideoSpec(), new ComponentName(mContext,
                                        VideoChatOutputReceiver.class), HANGOUT_SETTINGS_KEYS_MAP));
                // Call-state monitoring starts only on supported devices.
                GlobalCallStateMonitor.initialize(mContext);
            }

            // The flag is set after initialization. Any waiter woken by notifyAll, and any later
            // fast-path caller, therefore finds VideoChat already initialized whenever support is
            // true.
            synchronized (sLock) {
                sHangoutSupportEvaluated = true;
                sLock.notifyAll();
            }
        }
    }

    /**
     * Turns the blocking wait into callbacks. doInBackground blocks on a worker thread in
     * hangoutSupportedBlocking, and onPostExecute runs the selected runnable on the UI thread.
     */
    private static class HangoutSupportApplier extends AsyncTask<Void, Void, Boolean> {
        private final Runnable mHangoutSupportedRunnable;
        private final Runnable mHangoutNotSupportedRunnable;

        HangoutSupportApplier(Runnable hangoutSupportedRunnable, Runnable hangoutNotSupportedRunnable) {
            // Only checkHangoutSupport constructs this, and only in its not-yet-evaluated branch.
            // If evaluation finishes before doInBackground runs, the blocking call skips the wait.
            Assert.isFalse(sHangoutSupportEvaluated);
            mHangoutSupportedRunnable = hangoutSupportedRunnable;
            mHangoutNotSupportedRunnable = hangoutNotSupportedRunnable;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return hangoutSupportedBlocking();
        }

        @Override
        protected void onPostExecute(Boolean hangoutSupported) {
            // Unboxing cannot fail here, because hangoutSupportedBlocking returns a primitive
            // boolean.
            if (hangoutSupported) {
                if (mHangoutSupportedRunnable != null) {
                    mHangoutSupportedRunnable.run();
                }
            } else {
                if (mHangoutNotSupportedRunnable != null) {
                    mHangoutNotSupportedRunnable.run();
                }
            }
        }
    }

    /**
     * Holds one capability snapshot. determineDeviceCapabilities fills it, and
     * getHangoutDisableReason and SetFeaturesTask read it. Fields start as false or 0.
     */
    private static class DeviceCapabilities {
        boolean mCamera;
        boolean mFrontCamera;
        boolean mMicrophone;
        boolean mHasNEON;
        boolean mArmv7;
        boolean mMultiCore;
        boolean mGlv2;
        /**
         * Uses the same bit layout as sAvailableEffectsMask: bit n-1 stands for effect id n.
         */
        int mAvailableEffectsMask;
    }
}

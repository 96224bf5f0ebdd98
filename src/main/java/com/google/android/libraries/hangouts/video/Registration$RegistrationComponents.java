package com.google.android.libraries.hangouts.video;

import android.content.ComponentName;

import unnamed.ViewUtil;

/**
 * Holder for the settings that Registration stores and reads back.
 */
public class Registration$RegistrationComponents {
    public final String jidResourcePrefix;
    public final String clientVersion;
    public final VideoSpecification maxIncomingVideoSpec;
    public final VideoSpecification maxOutgoingSpecNoEffects;
    public final VideoSpecification maxOutgoingSpecWithEffects;
    public final ComponentName outgoingVideoChatReceiver;
    public final ComponentName nativeCrashReceiver;
    public final String[][] overides;
    public final boolean useHardwareDecode;
    public final boolean useHardwareEncode;
    public final String rawLogDirectory;
    public final int checkConnectivity;
    public final String apiaryUri;

    /**
     * @param jidResourcePrefix
     *            JID resource prefix used by the client.
     * @param clientVersion
     *            Application version of the client.
     * @param maxIncomingVideoSpec
     *            The maximum incoming video specification.
     * @param maxOutgoingSpecNoEffects
     *            The maximum outgoing video specification with effects disabled.
     * @param maxOutgoingSpecWithEffects
     *            The maximum outgoing video specification with effects enabled.
     * @param outgoingVideoChatReceiver
     *            The receiver for outgoing video chat messages.
     * @param nativeCrashReceiver
     *            The receiver for native crashes.
     * @param overides
     *            Two dimensional array of key and value pairs of overrides.
     * @param useHardwareDecode
     *            Whether hardware decoding should be used.
     * @param useHardwareEncode
     *            Whether hardware encoding should be used.
     * @param rawLogDirectory
     *            Directory for raw logs.
     * @param checkConnectivity
     *            Connectivity check mode, from 0 to 2.
     * @param apiaryUri
     *            URI of the apiary back-end.
     */
    public Registration$RegistrationComponents(String jidResourcePrefix, String clientVersion, VideoSpecification maxIncomingVideoSpec,
                                               VideoSpecification maxOutgoingSpecNoEffects, VideoSpecification maxOutgoingSpecWithEffects,
                                               ComponentName outgoingVideoChatReceiver, ComponentName nativeCrashReceiver, String[][] overides,
                                               boolean useHardwareDecode, boolean useHardwareEncode, String rawLogDirectory, int checkConnectivity,
                                               String apiaryUri) {
      // The range check comes before any field is set and applies equally to values read back by
      // getRegisteredComponents. Other arguments are not checked here; empty required strings are
      // rejected only in Registration.register.
      ViewUtil.checkInRange(checkConnectivity, 0, 2);
      this.jidResourcePrefix = jidResourcePrefix;
      this.clientVersion = clientVersion;
      this.maxIncomingVideoSpec = maxIncomingVideoSpec;
      this.maxOutgoingSpecNoEffects = maxOutgoingSpecNoEffects;
      this.maxOutgoingSpecWithEffects = maxOutgoingSpecWithEffects;
      this.outgoingVideoChatReceiver = outgoingVideoChatReceiver;
      this.nativeCrashReceiver = nativeCrashReceiver;
      // The array is stored as passed, so later changes by the caller show up here.
      this.overides = overides;
      this.useHardwareDecode = useHardwareDecode;
      this.useHardwareEncode = useHardwareEncode;
      this.rawLogDirectory = rawLogDirectory;
      this.checkConnectivity = checkConnectivity;
      this.apiaryUri = apiaryUri;
    }
}

/*
 * Persists the settings a VideoChat client registers in a private SharedPreferences file and
 * rebuilds them later as a RegistrationComponents value. register checks the two required strings,
 * then flattens video specs, component names and the override table into strings under short keys.
 * getRegisteredComponents reads each key back through the matching deserializer. Anything absent
 * becomes null, false, 0 or an empty override array. Each serializer and deserializer pair must
 * stay in step, since values written by one are parsed by the other.
 */
package com.google.android.videochat;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VideoChatLog;

/**
 * Stores VideoChat client components in SharedPreferences.
 */
public class Registration {

  private static final String TAG = "vclib";

  /**
   * Renaming the file or any key below makes stored values unreadable, because reads fall back to
   * their defaults.
   */
  private static final String SHARED_PREFS_NAME = "vclib_registration";

  private static final String KEY_MAX_INCOMING_VIDEO = "miv";
  private static final String KEY_MAX_OUTGOING_VIDEO = "mov";
  private static final String KEY_MAX_OUTGOING_VIDEO_WITH_EFFECTS = "movwe";

  /**
   * The spelling of this key must stay as it is, or stored override maps are no longer found.
   */
  private static final String KEY_OVERIDE_MAP = "overides";

  private static final String KEY_OUTGOING_RECEIVER = "or";
  private static final String KEY_NATIVE_CRASH_RECEIVER = "native_crash";
  private static final String KEY_JID_RESOURCE_PREFIX = "respre";
  private static final String KEY_CLIENT_VERSION = "clver";
  private static final String KEY_USE_HARDWARE_DECODE = "use_hardware_decode";
  private static final String KEY_USE_HARDWARE_ENCODE = "use_hardware_encode";
  private static final String KEY_RAW_LOG_DIRECTORY = "raw_log_directory";
  private static final String KEY_CHECK_CONNECTIVITY = "check_connectivity";
  private static final String KEY_APIARY_URI = "apiary_uri";

  /**
   * Store a set of components into SharedPreferences.
   */
  static void register(Context context, RegistrationComponents components) {
    // Nothing is put before the two checks, so a rejected call writes nothing.
    SharedPreferences.Editor editor = context
        .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        .edit();

    // Required components.
    if (components.jidResourcePrefix == null || components.jidResourcePrefix.isEmpty()) {
      throw new IllegalArgumentException("jidResourcePrefix cannot be null or empty");
    }
    if (components.clientVersion == null || components.clientVersion.isEmpty()) {
      throw new IllegalArgumentException("clientVersion cannot be null or empty");
    }
    editor.putString(KEY_JID_RESOURCE_PREFIX, components.jidResourcePrefix);
    editor.putString(KEY_CLIENT_VERSION, components.clientVersion);

    // Video specifications for encoding/decoding.
    editor.putString(KEY_MAX_INCOMING_VIDEO, serializeVideoSpec(components.maxIncomingVideoSpec));
    // Each spec is stored as frameRate_width_height.
    editor
        .putString(KEY_MAX_OUTGOING_VIDEO, serializeVideoSpec(components.maxOutgoingSpecNoEffects));
    editor.putString(KEY_MAX_OUTGOING_VIDEO_WITH_EFFECTS,
        serializeVideoSpec(components.maxOutgoingSpecWithEffects));

    // ComponentNames of supplied receivers.
    editor.putString(KEY_OUTGOING_RECEIVER,
        serializeComponentName(components.outgoingVideoChatReceiver));
    // A null component name serializes to null, and putString with a null value removes the key on
    // Android, so it reads back as null.
    editor
        .putString(KEY_NATIVE_CRASH_RECEIVER, serializeComponentName(components.nativeCrashReceiver));

    // Serialize the map of overrides.
    editor.putString(KEY_OVERIDE_MAP, serializeOverideMap(components.overides));

    editor.putBoolean(KEY_USE_HARDWARE_DECODE, components.useHardwareDecode);
    editor.putBoolean(KEY_USE_HARDWARE_ENCODE, components.useHardwareEncode);

    editor.putString(KEY_RAW_LOG_DIRECTORY, components.rawLogDirectory);
    editor.putInt(KEY_CHECK_CONNECTIVITY, components.checkConnectivity);
    editor.putString(KEY_APIARY_URI, components.apiaryUri);

    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // later read in this process sees the new values.
    editor.apply();
  }

  /**
   * Retrieve registered components from SharedPreferences.
   */
  static RegistrationComponents getRegisteredComponents(Context context) {
    SharedPreferences prefs =
        context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);

    // Missing required strings come back as null here; only register rejects them.
    String jidResourcePrefix = prefs.getString(KEY_JID_RESOURCE_PREFIX, null);
    String clientVersion = prefs.getString(KEY_CLIENT_VERSION, null);

    VideoSpecification maxIncomingVideoSpec =
        deserializeVideoSpecString(prefs.getString(KEY_MAX_INCOMING_VIDEO, null));
    VideoSpecification maxOutgoingSpecNoEffects =
        deserializeVideoSpecString(prefs.getString(KEY_MAX_OUTGOING_VIDEO, null));
    VideoSpecification maxOutgoingSpecWithEffects =
        deserializeVideoSpecString(prefs.getString(KEY_MAX_OUTGOING_VIDEO_WITH_EFFECTS, null));

    ComponentName outgoingReceiver =
        deserializeComponentNameString(prefs.getString(KEY_OUTGOING_RECEIVER, null));

    ComponentName nativeCrashReceiver =
        deserializeComponentNameString(prefs.getString(KEY_NATIVE_CRASH_RECEIVER, null));

    String[][] overides =
        deserializeOverideMap(prefs.getString(KEY_OVERIDE_MAP, null));

    // Absent flags read as false, and an absent connectivity mode reads as 0.
    boolean useHardwareDecode = prefs.getBoolean(KEY_USE_HARDWARE_DECODE, false);
    boolean useHardwareEncode = prefs.getBoolean(KEY_USE_HARDWARE_ENCODE, false);

    String rawLogDirectory = prefs.getString(KEY_RAW_LOG_DIRECTORY, null);
    int checkConnectivity = prefs.getInt(KEY_CHECK_CONNECTIVITY, 0);
    String apiaryUri = prefs.getString(KEY_APIARY_URI, null);

    // Goes through the full constructor, so the stored connectivity mode is passed again to
    // Preconditions.require with bounds 0 and 2.
    return new RegistrationComponents(jidResourcePrefix,
                                      clientVersion,
                                      maxIncomingVideoSpec,
                                      maxOutgoingSpecNoEffects,
                                      maxOutgoingSpecWithEffects,
                                      outgoingReceiver,
                                      nativeCrashReceiver,
                                      overides,
                                      useHardwareDecode,
                                      useHardwareEncode,
                                      rawLogDirectory,
                                      checkConnectivity,
                                      apiaryUri);
  }

  /**
   * Joins frame rate, width and height with underscores; 30 frames at 640 by 480 gives 30_640_480.
   */
  private static String serializeVideoSpec(VideoSpecification spec) {
    return String.format("%d_%d_%d", spec.getFrameRate(), spec.getSize().width,
        spec.getSize().height);
  }

  private static VideoSpecification deserializeVideoSpecString(String serializedSpec) {
    // A missing key is logged as an error and yields null; component names below are handled the
    // same way.
    if (serializedSpec == null) {
      VideoChatLog.error(TAG, "null VideoSpecification serialized String", null);
      return null;
    } else {
      // Fields are read back in write order: index 0 is the frame rate, 1 the width and 2 the
      // height, so 30_640_480 gives a 640 by 480 size at 30.
      String[] specInts = serializedSpec.split("_");
      return new VideoSpecification(new Size(Integer.parseInt(specInts[1]),
          Integer.parseInt(specInts[2])), Integer.parseInt(specInts[0]));
    }
  }

  private static String serializeComponentName(ComponentName componentName) {
    // Package and class are joined by an underscore, and either may contain underscores itself, so
    // the reader must search for the real boundary.
    return componentName == null ? null : String.format("%s_%s", componentName.getPackageName(), componentName.getClassName());
  }

  private static ComponentName deserializeComponentNameString(String serializedComponentName) {
    if (serializedComponentName == null) {
      VideoChatLog.error(TAG, "null ComponentName serialized String", null);
      return null;
    } else {
      // Splits at the underscore after which the class name starts with the package name and a
      // dot, or with a dot alone; otherwise at the first underscore.
      int split = serializedComponentName.indexOf('_');
      // For package my_pkg and class my_pkg.Main, the string my_pkg_my_pkg.Main first tries the
      // underscore at index 2, where my. does not follow. It then tries the one at index 6, where
      // my_pkg. follows, and splits into my_pkg and my_pkg.Main.
      for (int i = split; i >= 0; i = serializedComponentName.indexOf('_', i + 1)) {
        if (serializedComponentName.startsWith(serializedComponentName.substring(0, i) + ".", i + 1)
            || serializedComponentName.startsWith(".", i + 1)) {
          split = i;
          break;
        }
      }
      return new ComponentName(serializedComponentName.substring(0, split),
          serializedComponentName.substring(split + 1));
    }
  }

  private static String serializeOverideMap(String[][] overides) {
    String serializedOverides = null;
    // Entries are written as "key:value" and separated by commas.
    for(String[] override : overides) {
      // Each pass rebuilds the string and adds a comma only after the first entry, so
      // {{a,1},{b,2}} gives a:1,b:2. An empty array leaves null, so register removes the key, and
      // it reads back as an empty array.
      serializedOverides = new StringBuilder(serializedOverides != null ? String.valueOf(serializedOverides).concat(",") : "")
        .append(override[0]).append(":").append(override[1]).toString();
    }
    return serializedOverides;
  }

  private static String[][] deserializeOverideMap(String serializedOverides) {
    List<String[]> overideAsList = new ArrayList<String[]>();
    // A null string, as for a missing key, yields an empty array rather than null.
    if (serializedOverides != null) {
      String[] overides = serializedOverides.split(",");
      for(String override : overides) {
        // Each entry is split on its colons, so a:1 becomes the pair {a, 1}; keys and values must
        // therefore contain no comma or colon.
        overideAsList.add(override.split(":"));
      }
    }
    String[][] overideArray = new String[overideAsList.size()][];
    return overideAsList.toArray(overideArray);
  }


  /**
   * Holds everything register stores and getRegisteredComponents returns, as public final fields;
   * the overrides array is kept as passed, not copied.
   */
  public static class RegistrationComponents {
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
      public RegistrationComponents(String jidResourcePrefix, String clientVersion, VideoSpecification maxIncomingVideoSpec,
                                                 VideoSpecification maxOutgoingSpecNoEffects, VideoSpecification maxOutgoingSpecWithEffects,
                                                 ComponentName outgoingVideoChatReceiver, ComponentName nativeCrashReceiver, String[][] overides,
                                                 boolean useHardwareDecode, boolean useHardwareEncode, String rawLogDirectory, int checkConnectivity,
                                                 String apiaryUri) {
        // The mode goes to Preconditions.require with bounds 0 and 2 before any field is set, and
        // the shorter constructor also comes through here.
        Preconditions.require(checkConnectivity, 0, 2);
        this.jidResourcePrefix = jidResourcePrefix;
        this.clientVersion = clientVersion;
        this.maxIncomingVideoSpec = maxIncomingVideoSpec;
        this.maxOutgoingSpecNoEffects = maxOutgoingSpecNoEffects;
        this.maxOutgoingSpecWithEffects = maxOutgoingSpecWithEffects;
        this.outgoingVideoChatReceiver = outgoingVideoChatReceiver;
        this.nativeCrashReceiver = nativeCrashReceiver;
        this.overides = overides;
        this.useHardwareDecode = useHardwareDecode;
        this.useHardwareEncode = useHardwareEncode;
        this.rawLogDirectory = rawLogDirectory;
        this.checkConnectivity = checkConnectivity;
        this.apiaryUri = apiaryUri;
      }

      /**
       * What an app registers: the parts it does not name (native crash receiver, hardware codecs,
       * raw logs, connectivity check, apiary uri) stay unset.
       */
      public RegistrationComponents(String jidResourcePrefix, String clientVersion,
          VideoSpecification maxIncomingVideoSpec, VideoSpecification maxOutgoingSpecNoEffects,
          VideoSpecification maxOutgoingSpecWithEffects, ComponentName outgoingVideoChatReceiver,
          String[][] overides) {
        // Passes a null crash receiver, both hardware flags false, a null log directory and uri,
        // and connectivity mode 0. These match the defaults getRegisteredComponents uses when
        // those keys are absent.
        this(jidResourcePrefix, clientVersion, maxIncomingVideoSpec, maxOutgoingSpecNoEffects,
            maxOutgoingSpecWithEffects, outgoingVideoChatReceiver, null, overides, false, false,
            null, 0, null);
      }
  }
}

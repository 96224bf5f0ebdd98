package com.google.android.libraries.hangouts.video;

import java.io.Serializable;

/**
 * Immutable options used to start a call.
 */
public class CallOptions implements Serializable {
  /**
   * Never null, because the constructor rejects a null session id.
   */
  private final String mSessionId;
  private final String mParticipantLogId;
  private final boolean mHasVideo;
  private final boolean mShouldManagePlatformInteraction;
  private final boolean mPreferSpeakerphone;
  private final boolean mUserIsMinor;
  private final boolean mAllowOnAir;
  private final String mCompressedLogFile;
  private final String mLocalParticipantFromNumber;
  private final boolean mUseNms;
  private final byte[] mUserLocationBytes;

  private final boolean mAbuseTosAccepted;


  /**
   * Creates a call options data structure.
   *
   * @param sessionId Session id of the call -- throws if null
   * @param participantLogId Participant log id -- may be null
   * @param hasVideo True if a call starts out with video
   * @param shouldManagePlatformInteraction Whether the library manages platform interaction
   * @param preferSpeakerphone Whether the speakerphone is preferred
   * @param userIsMinor True if the user is not an adult
   * @param allowOnAir Whether on-air is allowed
   * @param abuseTosAccepted Whether the user accepted the abuse TOS
   * @param compressedLogFile Compressed log file
   * @param localParticipantFromNumber Number of the local participant
   * @param useNms Whether to use nms
   * @param userLocationBytes Encoded user location
   */
  public CallOptions(String sessionId, String participantLogId, boolean hasVideo,
      boolean shouldManagePlatformInteraction, boolean preferSpeakerphone, boolean userIsMinor,
      boolean allowOnAir, boolean abuseTosAccepted, String compressedLogFile,
      String localParticipantFromNumber, boolean useNms, byte[] userLocationBytes) {
    // sessionId is the only checked argument. Every other argument is stored as given, null
    // included. Eight of the arguments are positional booleans, so swapping two adjacent ones
    // still compiles. Call sites must follow the documented order.
    if (sessionId == null) {
      throw new IllegalArgumentException("sessionId");
    }
    mSessionId = sessionId;
    mParticipantLogId = participantLogId;
    mHasVideo = hasVideo;
    mShouldManagePlatformInteraction = shouldManagePlatformInteraction;
    mPreferSpeakerphone = preferSpeakerphone;
    mUserIsMinor = userIsMinor;
    mAllowOnAir = allowOnAir;
    mAbuseTosAccepted = abuseTosAccepted;
    // The assignment order here has no effect. Each final field is set exactly once.
    mCompressedLogFile = compressedLogFile;
    mUseNms = useNms;
    mLocalParticipantFromNumber = localParticipantFromNumber;
    mUserLocationBytes = userLocationBytes;
  }

  public String getSessionId() {
    return mSessionId;
  }

  public String getParticipantLogId() {
    return mParticipantLogId;
  }

  public boolean hasVideo() {
    return mHasVideo;
  }

  public boolean shouldManagePlatformInteraction() {
    return mShouldManagePlatformInteraction;
  }

  public boolean preferSpeakerphone() {
    return mPreferSpeakerphone;
  }

  public boolean allowOnAir() {
    return mAllowOnAir;
  }

  public boolean userIsMinor() {
    return mUserIsMinor;
  }

  public boolean getUseNms() {
    return mUseNms;
  }

  public String getCompressedLogFile() {
    return mCompressedLogFile;
  }

  public String getLocalParticipantFromNumber() {
    return mLocalParticipantFromNumber;
  }

  public boolean abuseTosAccepted() {
    return mAbuseTosAccepted;
  }

  /**
   * Returns the stored array itself, the same reference passed to the constructor.
   */
  public byte[] getUserLocationBytes() {
    return mUserLocationBytes;
  }
}

package com.google.android.videochat.endpoint;

/**
 * A remote gaia participant. Local id may be a local representation of the group, such as an sms
 * group.
 */
public class GaiaEndpoint extends Endpoint {

  private final String mObfuscatedGaiaId;

  /**
   * May be null, as the getter documents.
   */
  private final String mLocalParticipantToNumber;

  public GaiaEndpoint(String endpointMucJid, String displayName, int status,
      String obfuscatedGaiaId, boolean isSelfEndpoint, boolean isSelfUser,
      String localParticipantToNumber) {
    // The self flags are passed through, unlike PstnEndpoint, which always passes false. A
    // CONNECTED status starts connection-time tracking.
    super(endpointMucJid, displayName, status, isSelfEndpoint, isSelfUser);
    this.mObfuscatedGaiaId = obfuscatedGaiaId;
    this.mLocalParticipantToNumber = localParticipantToNumber;
  }

  public String getObfuscatedGaiaId() {
    return mObfuscatedGaiaId;
  }

  /**
   * Returns this local participant's phone number that the remote participant is using for this
   * conversation. May be null.
   *
   * @return the phone number selected for this conversation.
   */
  public String getLocalParticipantToNumber() {
    return mLocalParticipantToNumber;
  }
}

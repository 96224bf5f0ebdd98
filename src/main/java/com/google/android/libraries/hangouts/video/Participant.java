package com.google.android.libraries.hangouts.video;

import com.google.android.libraries.hangouts.video.endpoint.Endpoint;
import com.google.android.libraries.hangouts.video.endpoint.GaiaEndpoint;
import com.google.android.libraries.hangouts.video.endpoint.PstnEndpoint;

/**
 * Represents a participant in a call.
 */
class Participant {
  // Defaults to local participant
  private Endpoint endpoint;
  private final ParticipantInfo participantInfo;
  private final ParticipantManager participantManager;
  private VideoSource videoSource;

  Participant(ParticipantManager participantManager) {
    this.participantManager = participantManager;
    this.participantInfo = new ParticipantInfo();
  }

  /**
   * Returns the participant's muc jid.
   */
  public String getParticipantId() {
    return participantInfo.getParticipantId();
  }

  /**
   * Returns the ParticipantInfo associated with this Participant.
   */
  public ParticipantInfo getParticipantInfo() {
    return participantInfo;
  }

  /**
   * Returns a VideoSource for the participant.  This may map to the
   * source of a remote Endpoint (if non-local), or to the currently active
   * source for the local user.
   */
  public VideoSource getVideoSource() {
    return videoSource;
  }

  void setVideoSource(VideoSource videoSource) {
    this.videoSource = videoSource;
  }

  /**
   * Returns the underlying Endpoint for this participant.
   */
  public Endpoint getEndpoint() {
    return endpoint;
  }

  void setEndpoint(Endpoint endpoint) {
    this.endpoint = endpoint;
  }

  /**
   * Returns if this participant represents the local user.
   */
  public boolean isLocalUser() {
    // A participant without an endpoint is treated as the local user.
    return endpoint == null ? true : endpoint.isSelfEndpoint();
  }

  /**
   * Brings internal state of this participant object up to date with the state
   * of the connected client endpoint it represents, if present.
   */
  private void refreshInternalState() {
    // Endpoint fields are copied only when an endpoint is present; otherwise the earlier values
    // stay. The Gaia id is set only for a GaiaEndpoint.
    if (endpoint != null) {
      participantInfo.setParticipantId(endpoint.getEndpointMucJid());
      participantInfo.setDisplayName(endpoint.getDisplayName());
      participantInfo.setConnectionTime(endpoint.getConnectionTime());
      participantInfo.setAudioMuted(endpoint.isAudioMuted());
      if (endpoint instanceof GaiaEndpoint) {
        participantInfo.setObfuscatedGaiaId(((GaiaEndpoint) endpoint).getObfuscatedGaiaId());
      }
      participantInfo.setPstn(endpoint instanceof PstnEndpoint);
      participantInfo.setMediaBlocked(endpoint.isMediaBlocked());
    }
    // Video counts as muted when the endpoint says so, when there is no endpoint, or when there is
    // no valid video. For example, an unmuted endpoint whose source is not yet valid is reported
    // as muted.
    boolean endpointVideoMuted = endpoint == null ? true : endpoint.isVideoMuted();
    boolean videoMissing = videoSource == null ? true : !videoSource.isVideoValid();

    participantInfo.setVideoMuted(endpointVideoMuted || videoMissing);
  }

  /**
   * Call after making a change so that the participant manager is updated.
   */
  public void markDirty() {
    // Refreshes before notifying so the manager receives current info.
    refreshInternalState();
    participantManager.maybeUpdateParticipant(this);
  }
}

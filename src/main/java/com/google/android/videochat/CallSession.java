/*
 * Exposes call operations as a thin facade over a CallManager. Each method forwards its arguments
 * to the manager given at construction and returns whatever that manager returns, so all call
 * logic and state changes happen in the manager. One-to-one video and voice calls share a single
 * manager entry point and differ only in a boolean flag.
 */
package com.google.android.videochat;

import android.os.Parcelable;

import com.google.android.videochat.util.Preconditions;

final class CallSession {
  private static final String TAG = "vclib";
  /**
   * The session's only mutable collaborator, so every result here depends entirely on this
   * manager's state.
   */
  private final CallManager mCallManager;

  public CallSession(CallManager callManager) {
    mCallManager = callManager;
  }

  public final boolean initiateVideoCall(String selfJid, String destFullJid, String sessionId) {
    // Passes true as the last argument to mark a video call. This is the only difference from
    // initiateVoiceCall, which passes false on the same P2P path.
    return mCallManager.initiateP2PCall(selfJid, destFullJid, sessionId, true);
  }

  public final boolean initiateMultiUserVideoCall(String selfJid, HangoutRequest hangoutRequest,
      boolean localAsBusyFromClient, boolean isVideo) {
    // Multi-user calls take the whole HangoutRequest and an explicit video flag instead of a
    // destination JID and session id.
    return mCallManager.initiateMucCall(selfJid, hangoutRequest, localAsBusyFromClient, isVideo);
  }

  public final boolean initiateVoiceCall(String selfJid, String destFullJid, String sessionId) {
    return mCallManager.initiateP2PCall(selfJid, destFullJid, sessionId, false);
  }

  public final boolean terminateCall(String sessionId, int cause) {
    return mCallManager.terminateCall(sessionId, cause);
  }

  public final void inviteUsers(boolean isVideoCall, String[] fullJids, String[] dialedPhoneNumbers,
      int deliveryMedium, boolean createWave, boolean createGroup, String externalGroupData) {
    // Only delivery mediums 0 and 1 are accepted.
    Preconditions.require(deliveryMedium == 0 || deliveryMedium == 1);
    mCallManager.inviteUsers(isVideoCall, fullJids, dialedPhoneNumbers, deliveryMedium,
        createWave, createGroup, externalGroupData);
  }

  public final void setAudioDevice(AudioDevice device) {
    mCallManager.setAudioDevice(device);
  }

  public final void setMute(boolean mute) {
    mCallManager.setMute(mute);
  }

  public final void requestVideoViews(VideoViewRequest[] items) {
    mCallManager.requestVideoViews(items);
  }

  public final void bindRenderer(int rendererUid, int streamUid, int viewIndex) {
    mCallManager.bindRenderer(rendererUid, streamUid, viewIndex);
  }

  public final void unbindRenderer(int rendererUid) {
    mCallManager.unbindRenderer(rendererUid);
  }

  public final void remoteMute(String remoteEndpointMucJid) {
    mCallManager.remoteMute(remoteEndpointMucJid);
  }

  public final void publishVideoMuteState(boolean videoMuted) {
    mCallManager.publishVideoMuteState(videoMuted);
  }

  public final void blockMedia(String emailAddress) {
    mCallManager.blockMedia(emailAddress);
  }

  public final void setCallTag(String key, Parcelable value) {
    mCallManager.setCallTag(key, value);
  }

  /**
   * Returns Object rather than Parcelable, so callers must cast the value that setCallTag stored
   * under the same key.
   */
  public final Object getCallTag(String key) {
    return mCallManager.getCallTag(key);
  }
}

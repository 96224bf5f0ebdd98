/*
 * Wraps a CallManager supplied at construction and passes each call operation straight to it with
 * the same arguments, returning its result where there is one. The flag check in inviteUsers is
 * the only added logic. No method keeps state of its own or reorders steps, so call order and
 * threading rules are whatever the CallManager imposes.
 */
package com.google.android.libraries.hangouts.video;

import android.os.Parcelable;

import unnamed.ViewUtil;

/**
 * Forwards call operations to a {@link CallManager}.
 */
/* package */ final class CallSession {
  @SuppressWarnings("unused")
  private static final String TAG = "vclib";

  /**
   * The sole delegate, fixed at construction, so every method reaches the same manager for the
   * life of this session.
   */
  private final CallManager mCallManager;

  /**
   * There is no null check here, so a null manager only fails when the first operation
   * dereferences it.
   */
  public CallSession(CallManager callManager) {
    mCallManager = callManager;
  }

  public void prepareCall(CallOptions options) {
    mCallManager.prepareCall(options);
  }

  public void startCall(String packageName, HangoutRequest hangoutRequest,
      String activityName, String actionString) {
    mCallManager.startCall(packageName, hangoutRequest, activityName, actionString);
  }

  /**
   * The manager's boolean result is handed back unchanged, so its meaning is defined there.
   */
  public boolean terminateCall(String conversationId, int hangoutReason) {
    return mCallManager.terminateCall(conversationId, hangoutReason);
  }

  public void handlePushNotification(byte[] bytesData) {
    mCallManager.handlePushNotification(bytesData);
  }

  public void inviteUsers(boolean mergeCallInSameConversation, String[] inviteeGaiaIds,
      String[] phoneNumbers, int invitationFlags, boolean useVideoCamera, boolean audioMuted,
      String extraTachyonId) {
    // Only flag values 0 and 1 are accepted.
    ViewUtil.checkArgument(invitationFlags == 0
        || invitationFlags == 1);
    // The call is made only after the flag check, with all seven arguments passed unchanged and in
    // the same order.
    mCallManager.inviteUsers(mergeCallInSameConversation, inviteeGaiaIds, phoneNumbers,
        invitationFlags, useVideoCamera, audioMuted, extraTachyonId);
  }

  public void invitePstn(String phoneNumber, String phoneLabel, boolean videoMuted,
      boolean audioMuted, boolean deleteRoomOnCallEnd) {
    mCallManager.invitePstn(phoneNumber, phoneLabel, videoMuted, audioMuted, deleteRoomOnCallEnd);
  }

  public void sendDtmf(char number, int duration, String id) {
    mCallManager.sendDtmf(number, duration, id);
  }

  public void setAudioDevice(AudioDevice device) {
    mCallManager.setAudioDevice(device);
  }

  public void setMute(boolean muted) {
    mCallManager.setMute(muted);
  }

  public void requestVideoViews(VideoViewRequest[] requests) {
    mCallManager.requestVideoViews(requests);
  }

  public void bindRenderer(int displayIdentifier, long window, int imageFormat) {
    mCallManager.bindRenderer(displayIdentifier, window, imageFormat);
  }

  public void unbindRenderer(int displayIdentifier) {
    mCallManager.unbindRenderer(displayIdentifier);
  }

  public void remoteMute(String participantId) {
    mCallManager.remoteMute(participantId);
  }

  public void remoteKick(String participantId) {
    mCallManager.remoteKick(participantId);
  }

  public void publishVideoMuteState(boolean videoMuted) {
    mCallManager.publishVideoMuteState(videoMuted);
  }

  public void blockMedia(String participantId) {
    mCallManager.blockMedia(participantId);
  }

  public void setCallTag(String key, Parcelable value) {
    mCallManager.setCallTag(key, value);
  }

  /**
   * The result is typed as Object although setCallTag takes a Parcelable, so callers must cast it
   * themselves.
   */
  public Object getCallTag(String key) {
    return mCallManager.getCallTag(key);
  }

  public void addLogComment(String message) {
    mCallManager.addLogComment(message);
  }

  public void signIn(String accountName) {
    mCallManager.signIn(accountName);
  }
}

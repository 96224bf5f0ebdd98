package com.google.android.videochat;

import android.content.Intent;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;

import java.util.Set;

/**
 * Receives callbacks about a call.
 */
public interface CallStateListener {
  /**
   * Called when the call service has been bound to.
   */
  public void onBoundToService();

  /**
   * Called when the user has to manually authorize the app by accepting
   * a user dialog.
   */
  public void onAuthUserActionRequired(Intent permissionIntent);

  /**
   * Called when user has signed in.
   */
  public void onSignedIn();

  /**
   * Called when the audio device state or the set of available audio devices changes.
   */
  public void onAudioUpdated(AudioDeviceState audioDeviceState, Set<AudioDevice> availableDevices);

  /**
   * Called when the hangout id is resolved for a real-time call.
   */
  public void onHangoutIdResolved(String network, String hangoutId, String conversationId,
      boolean isLite);

  /**
   * Called when info about the hangout is resolved for a real-time call.
   */
  public void onHangoutInfoReceived(String conversationId, boolean isGoogleHangout,
      String hangoutTitle, boolean isViewable, boolean isChatAllowed);

  /**
   * Called when the first packet was received.
   * @param mediaType type of media that was first received.
   */
  public void onFirstPacketReceived(int mediaType);

  /**
   * Called when the media session is started.
   */
  public void onMediaStarted(CallState newState);

  /**
   * Called when the call ends for any reason.
   */
  public void onCallEnded(CallState newState);

  /**
   * Called on endpoint added, removed, reconnected, or disconnected
   */
  public void onEndpointEvent(Endpoint endpoint, EndpointEvent event);

  /**
   * Called when there is a change in the loudest speaker.
   */
  public void onLoudestSpeakerUpdate(String sessionId, int streamId);

  /**
   * Called when the presenter changes, with both the previous and the new presenter.
   */
  public void onPresenterUpdate(Endpoint oldPresenter, Endpoint presenter);

  /**
   * Called when the conversationId has changed.
   */
  public void onConversationIdChanged(String newConversationId);

  /**
   * Called when Service broadcasts a received common notification.
   * @param messageId The unique id of the common notification message.
   * @param messageType The message type.
   * @param fieldsJson The JSON message field of the common notification message.
   * @param originType The product type of the originator.
   */
   public void onCommonNotificationReceived(String messageId, int messageType, String fieldsJson,
       String originType);

   /**
    * Called when Service broadcasts a retracted common notification.
    * @param messageId The unique id of the common notification message
    * to retract.
    */
   public void onCommonNotificationRetracted(String messageId);

  /**
   * Called when the media broadcast state changed
   * @param mediaBroadcastId The media broadcast id
   * @param mediaBroadcastState The new media broadcast state
   */
  public void onBroadcastStreamStateChange(String mediaBroadcastId, String mediaBroadcastState);

   /**
   * Called when number of stream viewers changed
   * @param streamViewerCount The updated viewer count of the broadcast stream.
   */
  public void onBroadcastStreamViewerCountChange(int streamViewerCount);

  /**
   * Called when the media broadcast producer changed
   * @param mediaBroadcastId The media broadcast id
   * @param mediaBroadcastProducerId The media broadcast producer Id
   * @param mediaBroadcastProducerName The media broadcast producer name
   */
  public void onBroadcastProducerChange(String mediaBroadcastId, String mediaBroadcastProducerId,
      String mediaBroadcastProducerName);

  /**
   * Called when the state of a media broadcast session changed
   * ID:        The media broadcast id
   * ProducerId The producer id of the session that changed its state.
   * Reason:    The reason why the session changed its state.
   * State:     The new state of the session.
   */
  public void onBroadcastSessionStateChange(String id, String producerId, String reason,
      String state);

  /** Default implementation for {@link CallStateListener} */
  public abstract static class AbstractCallStateListener implements CallStateListener {

      /**
       * Every callback below is an empty no-op, so subclasses override only the events they need and
       * all others are silently dropped.
       */
      @Override
      public void onBoundToService() {
      }

      @Override
      public void onAuthUserActionRequired(Intent permissionIntent) {
      }

      @Override
      public void onSignedIn() {
      }

      @Override
      public void onAudioUpdated(AudioDeviceState audioDeviceState,
          Set<AudioDevice> availableDevices) {
      }

      @Override
      public void onHangoutIdResolved(String network, String hangoutId, String conversationId,
        boolean isLite) {
      }

      @Override
      public void onHangoutInfoReceived(String conversationId, boolean isGoogleHangout,
          String hangoutTitle, boolean isViewable, boolean isChatAllowed) {
      }

      @Override
      public void onFirstPacketReceived(int mediaType) {
      }

      @Override
      public void onMediaStarted(CallState newState) {
      }

      @Override
      public void onCallEnded(CallState newState) {
      }

      @Override
      public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
      }

      @Override
      public void onLoudestSpeakerUpdate(String sessionId, int streamId) {
      }

      @Override
      public void onPresenterUpdate(Endpoint oldPresenter, Endpoint presenter) {
      }

      @Override
      public void onConversationIdChanged(String newConversationId) {
      }

      @Override
      public void onCommonNotificationReceived(String messageId, int messageType, String fieldsJson,
          String originType) {
      }

      @Override
      public void onCommonNotificationRetracted(String messageId) {
      }

      @Override
      public void onBroadcastStreamStateChange(String mediaBroadcastId, String mediaBroadcastState) {
      }

      @Override
      public void onBroadcastStreamViewerCountChange(int streamViewerCount) {
      }

      @Override
      public void onBroadcastProducerChange(String mediaBroadcastId,
          String mediaBroadcastProducerId, String mediaBroadcastProducerName) {
      }

      @Override
      public void onBroadcastSessionStateChange(String id, String producerId, String reason,
          String state) {
      }
  }
}

package com.google.android.libraries.hangouts.video;

import android.content.Intent;

import com.google.android.libraries.hangouts.video.endpoint.Endpoint;
import com.google.android.libraries.hangouts.video.endpoint.EndpointEvent;

import java.util.Set;

/** Default implementation for {@link CallStateListener} */
public abstract class CallStateListener$AbstractCallStateListener implements CallStateListener {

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
    public void onHangoutIdResolved(String conversationId, String realTimeHangoutId) {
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

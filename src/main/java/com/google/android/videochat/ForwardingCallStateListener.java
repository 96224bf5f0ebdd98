/*
 * Implements each of its callbacks by looping over the list returned by getListeners and invoking
 * the same callback, with the same arguments, on each entry in list order. Subclasses supply only
 * that list. An empty list turns every callback here into a no-op, and arguments are passed
 * through without being checked or copied.
 */
package com.google.android.videochat;

import android.content.Intent;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;

import java.util.List;
import java.util.Set;

/**
 * CallStateListener that forwards every callback to 0 or more
 * CallStateListeners.
 */
public abstract class ForwardingCallStateListener implements CallStateListener {
    /**
     * This is read afresh at the start of each callback, so subclasses may return a list that
     * changes between calls. It must not be null, since each loop iterates it immediately, and a
     * listener that appears twice receives the callback twice.
     */
    public abstract List<CallStateListener> getListeners();

    /* Callback implementations */

	@Override
    public void onBoundToService() {
        // Delivery follows list order. An exception thrown by one listener propagates out of the
        // loop, so the listeners after it miss that callback.
        for (CallStateListener listener : getListeners()) {
            listener.onBoundToService();
        }
    }

	@Override
    public void onAuthUserActionRequired(Intent userRecoverableActionIntent) {
        for (CallStateListener listener : getListeners()) {
            // Each listener gets the same Intent instance, so a listener that alters it changes
            // what later listeners see.
            listener.onAuthUserActionRequired(userRecoverableActionIntent);
        }
    }

	@Override
    public void onSignedIn() {
        for (CallStateListener listener : getListeners()) {
            listener.onSignedIn();
        }
    }

	@Override
    public void onAudioUpdated(AudioDeviceState audioDeviceState,
            Set<AudioDevice> availableDeviceSet) {
        for (CallStateListener listener : getListeners()) {
            // The same Set instance goes to every listener, so a listener that modifies it affects
            // the listeners after it.
            listener.onAudioUpdated(audioDeviceState, availableDeviceSet);
        }
    }

	@Override
    public void onFirstPacketReceived(int packetType) {
        for (CallStateListener listener : getListeners()) {
            listener.onFirstPacketReceived(packetType);
        }
    }

	@Override
    public void onHangoutIdResolved(String network, String hangoutId, String conversationId,
            boolean isLite) {
        for (CallStateListener listener : getListeners()) {
            // All four values are forwarded untouched, including nulls. No listener is skipped
            // because of them.
            listener.onHangoutIdResolved(network, hangoutId, conversationId, isLite);
        }
    }

	@Override
    public void onHangoutInfoReceived(String hangoutName, boolean isGoogleHangout,
            String externalAppId, boolean isAnyoneInviteFeatured, boolean isJoined) {
        for (CallStateListener listener : getListeners()) {
            listener.onHangoutInfoReceived(hangoutName, isGoogleHangout, externalAppId,
                    isAnyoneInviteFeatured, isJoined);
        }
    }

	@Override
    public void onMediaStarted(CallState state) {
        for (CallStateListener listener : getListeners()) {
            // As with onCallEnded below, one shared CallState object is handed to each listener in
            // turn.
            listener.onMediaStarted(state);
        }
    }
    
	@Override
    public void onCallEnded(CallState state) {
        for (CallStateListener listener : getListeners()) {
            listener.onCallEnded(state);
        }
    }
	
	@Override
    public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
        for (CallStateListener listener : getListeners()) {
            listener.onEndpointEvent(endpoint, event);
        }
    }

	@Override
	public void onLoudestSpeakerUpdate(String participantId, int audioLevel) {
        for (CallStateListener listener : getListeners()) {
            listener.onLoudestSpeakerUpdate(participantId, audioLevel);
        }
	}

	@Override
	public void onPresenterUpdate(Endpoint previousEndpoint, Endpoint currentEndpoint) {
        for (CallStateListener listener : getListeners()) {
            // Both endpoints keep the order in which they were received, previous first, so
            // listeners can compare the old presenter with the new one.
            listener.onPresenterUpdate(previousEndpoint, currentEndpoint);
        }
	}

	@Override
	public void onConversationIdChanged(String conversationId) {
        for (CallStateListener listener : getListeners()) {
            listener.onConversationIdChanged(conversationId);
        }
	}

	@Override
    public void onCommonNotificationReceived(String avatarUrl, int action,
    		String resourceId, String text) {
        for (CallStateListener listener : getListeners()) {
            listener.onCommonNotificationReceived(avatarUrl, action, resourceId, text);
        }
    }

	@Override
	public void onCommonNotificationRetracted(String resourceId) {
        for (CallStateListener listener : getListeners()) {
            listener.onCommonNotificationRetracted(resourceId);
        }
	}
	
	@Override
	public void onBroadcastStreamStateChange(String streamUrl, String streamState) {
	    // This callback and the broadcast callbacks after it follow the same pattern, forwarding
	    // strings and counts as given.
	    for (CallStateListener listener : getListeners()) {
            listener.onBroadcastStreamStateChange(streamUrl, streamState);
        }
	}
	
	@Override
	public void onBroadcastStreamViewerCountChange(int viewerCount) {
	    for (CallStateListener listener : getListeners()) {
            listener.onBroadcastStreamViewerCountChange(viewerCount);
        }
	}
	
	@Override
	public void onBroadcastProducerChange(String broadcastId, String producerId, String producerName) {
	    for (CallStateListener listener : getListeners()) {
            listener.onBroadcastProducerChange(broadcastId, producerId, producerName);
        }
	}
	
	@Override
	public void onBroadcastSessionStateChange(String broadcastId, String sessionId, String streamNatureStatus,
	                                          String hangoutViewerUrl) {
	    for (CallStateListener listener : getListeners()) {
            listener.onBroadcastSessionStateChange(broadcastId, sessionId, streamNatureStatus, hangoutViewerUrl);
        }
	}
}

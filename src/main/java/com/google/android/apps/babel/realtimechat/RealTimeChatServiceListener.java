/*
 * Base class of callbacks for chat service events, such as request results, conversation sync,
 * typing, focus, watermarks, hangout presence and profile or configuration responses. Every method
 * is empty except onConversationIdChanged, so a subclass overrides only the events it cares about
 * and ignores the rest.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerResponse$SetConfigurationBitResponse;
import com.google.android.apps.babel.protocol.ServerUpdate$WatermarkNotification;
import com.google.android.videochat.util.Assert;

import java.util.List;

public class RealTimeChatServiceListener {

    /**
     * Called when a response is received for a request.
     */
    public void onResponseReceived(int requestId, EsAccount esAccount, RealTimeChatServiceResult result) {
    }

    /**
     * Called when a request fails.
     */
    public void onRequestFailed(int requestId, EsAccount esAccount, ServerRequest serverRequest, Exception error) {
    }

    /**
     * Receives the conversation-specific result together with the general service result, so a
     * listener gets both without casting the response.
     */
    public void onConversationCreated(int requestId, EsAccount esAccount,
            CreateConversationOperation.ConversationResult conversationResult,
            RealTimeChatServiceResult result) {
    }

    /**
     * The boolean tells whether every conversation has been loaded, not just that this sync round
     * ended.
     */
    public void onConversationSyncFinished(EsAccount esAccount, boolean loadedAllConversation, int requestId) {
    }

    public void onUserFocusChanged(String convId, ParticipantId userId, boolean hasFocus) {
    }

    /**
     * The startTyping flag separates the start and stop of typing; the media type is passed
     * through as a string.
     */
    public void onUserTypingStatusChanged(String convId, ParticipantId userId, String mediaType, boolean startTyping) {
    }

    public void onUserWatermarkReceived(ServerUpdate$WatermarkNotification watermarkNotification) {
    }

    /**
     * The base version checks that it is not running on the main thread.
     */
    public void onConversationIdChanged(String oldConvId, String newConvId) {
        // A subclass that overrides this method without calling super skips this check.
        Assert.isNotMainThread();
    }

    public void onDndTimeChanged(EsAccount esAccount, long expirationMicroSec) {
    }

    public void onProfileResponseReceived(EsAccount esAccount,
            GetProfileOperation$GetProfileResponse getProfileResponse) {
    }

    public void onSetConfigurationBitResponse(EsAccount esAccount,
            ServerResponse$SetConfigurationBitResponse setConfigurationBitResponse) {
    }

    public void onHangoutInfoReceived(String convId, boolean inHangout, String gaiaId) {
    }

    /**
     * Carries the whole participant list for the conversation in one call rather than one call per
     * participant.
     */
    public void onUserHangoutPresenceChanged(String convId, List<ParticipantId> participants) {
    }
}

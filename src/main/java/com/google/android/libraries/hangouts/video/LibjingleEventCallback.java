/*
 * Declares the callbacks an implementer must provide for chat-room, endpoint, broadcast,
 * notification, conference, connectivity, media and stats events, together with methods for
 * issuing Apiary requests. Requests go out either singly through makeApiaryRequest or as batches,
 * and the batch methods share a batchId to tie their calls together. Nothing here fixes an order
 * in which the methods are called.
 */
package com.google.android.libraries.hangouts.video;

public interface LibjingleEventCallback {
    /**
     * These endpoint codes use each value from 0 to 6 exactly once but are listed by name rather
     * than by number, so a new code must take an unused value, 7 or above, to avoid clashing.
     */
    public static final int CHATROOM_ENTERED = 0;
    public static final int ENDPOINT_AUDIO_MUTE_STATE_CHANGED = 4;
    public static final int ENDPOINT_CHANGED = 3;
    public static final int ENDPOINT_ENTERED = 1;
    public static final int ENDPOINT_EXITED = 2;
    public static final int ENDPOINT_MEDIA_BLOCKED = 6;
    public static final int ENDPOINT_VIDEO_MUTE_STATE_CHANGED = 5;

    /**
     * Each sub-request carries its own requestId alongside the batchId it joins, so one batch can
     * hold several separately identified requests.
     */
    void addApiaryBatchRequest(long batchId, String path, byte[] request, long requestId);

    void buildAndSendApiaryBatchRequest(long batchId);

    void handleBroadcastProducerChange(String sessionId, String producerId, String producerName);

    void handleBroadcastSessionStateChange(String sessionId, String state, String streamUrl, String error);

    void handleBroadcastStreamStateChange(String streamId, String state);

    void handleBroadcastStreamViewerCountChange(int viewerCount);

    void handleCallEnd(int reason, String message);

    void handleCheckConnectivity(ConnectivityReporter$NicInfo[] nicInfos);

    void handleCommonNotificationReceived(String notificationId, int type, String title, String body);

    void handleCommonNotificationRetracted(String notificationId);

    void handleConferenceUpdate(int updateType, int code, String message, byte[] data);

    void handleConversationIdChanged(String conversationId);

    /**
     * The eventType parameter is a plain int, and this interface declares no mapping between its
     * values and the endpoint constants.
     */
    void handleEndpointEvent(String roomJid, String endpointJid, int eventType, int flags, String participantId, String displayName, String avatarUrl, byte[] data);

    void handleFirstPacketReceived(int mediaType);

    void handleHangoutIdResolved(String roomJid, String hangoutId);

    void handleHangoutInfoReceived(String hangoutId, boolean firstFlag, String name, boolean secondFlag, boolean thirdFlag);

    void handleLoudestSpeakerUpdate(String endpointJid, int level);

    void handleMediaSourcesUpdate(String endpointJid, MediaSources sources);

    void handleMediaStateChanged(String sessionId, int state, int error, String streamId, String message);

    void handleRemoteSessionAvailable(String sessionId, String remoteJid);

    void handleSignedInStateUpdate(String jid, boolean signedIn);

    void handleStatsUpdate(Stats stats);

    /**
     * This is the single-request path; unlike the batch path, its timeout is supplied per request.
     */
    void makeApiaryRequest(long requestId, String path, byte[] request, int timeout);

    void startApiaryBatchRequest(long batchId, String path, byte[] request, int timeout);
}

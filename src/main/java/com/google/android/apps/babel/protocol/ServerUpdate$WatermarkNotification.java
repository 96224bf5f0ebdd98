/*
 * Records that a participant read a conversation up to latestReadTimestamp. The conversation id,
 * the participant's gaia and chat ids, and the timestamp are copied from the notification message.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientWatermarkNotification;

/**
 * A participant read a conversation up to a time.
 */
public class ServerUpdate$WatermarkNotification extends ServerUpdate {
    private static final long serialVersionUID = 1L;

    public final ParticipantId participantId;
    public final long latestReadTimestamp;

    public ServerUpdate$WatermarkNotification(Client$ClientWatermarkNotification notification) {
        super(notification.getConversationId().getId());
        participantId = new ParticipantId(notification.getParticipantId().getGaiaId(),
                notification.getParticipantId().getChatId());
        latestReadTimestamp = notification.getLatestReadTimestamp();
    }
}

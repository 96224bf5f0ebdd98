/*
 * Base for conversation events and the dispatcher that builds them. The constructor reads fields
 * shared by every kind: sender, timestamps, event id, and the account's own client-generated id
 * and notification level. parseClientEvent picks the subclass by which event part is present, and
 * parseClientEventList applies it to each event of a list.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * An event of a conversation, with what every kind of event has.
 */
public abstract class ServerUpdate$Event extends ServerUpdate {
    private static final long serialVersionUID = 1L;

    public final ParticipantId senderId;
    public final long timestamp;
    public final long expirationTimestamp;
    public final String eventId;
    public final String clientGeneratedId;
    public final int notificationLevel;

    protected ServerUpdate$Event(Client$ClientEvent event) {
        super(event.getConversationId().getId());
        senderId = new ParticipantId(event.getSenderId().getGaiaId(),
                event.getSenderId().getChatId());
        timestamp = event.getTimestamp();
        // Long.MAX_VALUE stands for no expiration and is larger than any real timestamp.
        expirationTimestamp = event.hasExpirationTimestamp() ? event.getExpirationTimestamp()
                : Long.MAX_VALUE;
        eventId = event.getEventId();
        // The numeric client-generated id becomes a decimal string, so 42 gives "42". It is null
        // when the self event state or the id is missing.
        clientGeneratedId = event.hasSelfEventState()
                && event.getSelfEventState().hasClientGeneratedId()
                ? String.valueOf(event.getSelfEventState().getClientGeneratedId()) : null;
        // -1 marks an event with no notification level of its own.
        notificationLevel = event.hasSelfEventState()
                && event.getSelfEventState().hasNotificationLevel()
                ? ProtocolConstants.NotificationLevel.getTranslator().fromProtobuf(
                        event.getSelfEventState().getNotificationLevel()) : -1;
    }

    /**
     * Turns each event into the update of its kind. An event of a kind not handled here is left
     * out when ignoreUnknownMessageTypes is set, else it fails.
     */
    public static List<ServerUpdate$Event> parseClientEventList(List<Client$ClientEvent> events,
            boolean ignoreUnknownMessageTypes) {
        List<ServerUpdate$Event> updates = new ArrayList<ServerUpdate$Event>();
        for (Client$ClientEvent event : events) {
            // null means no handled part. With ignoreUnknownMessageTypes true the event is
            // dropped; otherwise the whole list fails with IllegalArgumentException.
            ServerUpdate$Event update = parseClientEvent(event);
            if (update != null) {
                updates.add(update);
            } else if (!ignoreUnknownMessageTypes) {
                throw new IllegalArgumentException("unknown event type in " + event.getEventId());
            }
        }
        return updates;
    }

    public static ServerUpdate$Event parseClientEvent(Client$ClientEvent event) {
        // Parts are checked in this order, so an event with several parts becomes the first match;
        // a chat message wins over a rename.
        if (event.hasChatMessage()) {
            return new ServerUpdate$ChatMessage(event);
        } else if (event.hasConversationRename()) {
            return new ServerUpdate$ConversationRename(event);
        } else if (event.hasOtrModification()) {
            return new ServerUpdate$OtrModification(event);
        } else if (event.hasMembershipChange()) {
            return new ServerUpdate$MembershipChange(event);
        }
        return null;
    }
}

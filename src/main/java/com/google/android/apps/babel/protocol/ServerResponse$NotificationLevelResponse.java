/*
 * Keeps only the response header of the set-notification-level reply; the byte constructor parses
 * the protobuf and delegates.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetConversationNotificationLevelResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to NotificationLevelRequest.
 */
public class ServerResponse$NotificationLevelResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$NotificationLevelResponse(Client$ClientSetConversationNotificationLevelResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    /**
     * Invalid bytes make parseFrom throw InvalidProtocolBufferException before the message
     * constructor runs.
     */
    public ServerResponse$NotificationLevelResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSetConversationNotificationLevelResponse.parseFrom(bytes, sExtensionRegistry));
    }
}

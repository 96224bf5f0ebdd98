/*
 * Carries a conversation id and a timestamp bound for a deletion. Unlike events, it is built from
 * plain values rather than from a protobuf message.
 */
package com.google.android.apps.babel.protocol;

/**
 * A conversation's events up to the bound were deleted.
 */
public class ServerUpdate$DeleteConversationNotification extends ServerUpdate {
    private static final long serialVersionUID = 1L;

    public final long upperBoundTimestamp;

    public ServerUpdate$DeleteConversationNotification(String conversationId,
            long upperBoundTimestamp) {
        super(conversationId);
        this.upperBoundTimestamp = upperBoundTimestamp;
    }
}

/*
 * Carries a conversation id and its new notification level, built from plain values rather than
 * from a protobuf message.
 */
package com.google.android.apps.babel.protocol;

/**
 * A conversation's notification level changed (10 quiet, 20 ding, 30 ring).
 */
public class ServerUpdate$NotificationLevelNotification extends ServerUpdate {
    private static final long serialVersionUID = 1L;

    public final int newNotificationLevel;

    public ServerUpdate$NotificationLevelNotification(String conversationId,
            int newNotificationLevel) {
        super(conversationId);
        this.newNotificationLevel = newNotificationLevel;
    }
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientReplyToInviteNotification. */
public interface ClientReplyToInviteNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

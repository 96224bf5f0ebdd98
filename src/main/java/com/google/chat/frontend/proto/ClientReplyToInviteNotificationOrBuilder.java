package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientReplyToInviteNotification and its builder. */
public interface ClientReplyToInviteNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

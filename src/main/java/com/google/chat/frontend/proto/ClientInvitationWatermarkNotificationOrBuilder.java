package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientInvitationWatermarkNotification and its builder. */
public interface ClientInvitationWatermarkNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

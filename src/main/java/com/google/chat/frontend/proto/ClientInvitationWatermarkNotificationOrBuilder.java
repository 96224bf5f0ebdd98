package com.google.chat.frontend.proto;

/** Read access to Client$ClientInvitationWatermarkNotification. */
public interface ClientInvitationWatermarkNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

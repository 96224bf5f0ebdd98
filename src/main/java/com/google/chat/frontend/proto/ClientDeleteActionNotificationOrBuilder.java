package com.google.chat.frontend.proto;

/** Read access to Client$ClientDeleteActionNotification. */
public interface ClientDeleteActionNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

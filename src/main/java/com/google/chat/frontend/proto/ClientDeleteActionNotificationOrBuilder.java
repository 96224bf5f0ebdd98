package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDeleteActionNotification and its builder. */
public interface ClientDeleteActionNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEventNotification and its builder. */
public interface ClientEventNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

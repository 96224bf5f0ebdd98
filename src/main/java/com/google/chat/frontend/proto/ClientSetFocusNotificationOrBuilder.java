package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetFocusNotification and its builder. */
public interface ClientSetFocusNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

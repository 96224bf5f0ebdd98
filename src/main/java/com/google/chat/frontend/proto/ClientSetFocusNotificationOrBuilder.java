package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetFocusNotification. */
public interface ClientSetFocusNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientBlockNotification. */
public interface BlockNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientBlockNotification and its builder. */
public interface BlockNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

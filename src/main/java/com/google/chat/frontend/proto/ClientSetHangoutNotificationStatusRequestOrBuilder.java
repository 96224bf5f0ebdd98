package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetHangoutNotificationStatusRequest and its builder. */
public interface ClientSetHangoutNotificationStatusRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetHangoutNotificationStatusRequest. */
public interface ClientSetHangoutNotificationStatusRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

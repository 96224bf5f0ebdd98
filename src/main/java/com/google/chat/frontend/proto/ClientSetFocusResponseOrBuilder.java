package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetFocusResponse. */
public interface ClientSetFocusResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

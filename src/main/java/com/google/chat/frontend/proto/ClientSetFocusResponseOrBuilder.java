package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetFocusResponse and its builder. */
public interface ClientSetFocusResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

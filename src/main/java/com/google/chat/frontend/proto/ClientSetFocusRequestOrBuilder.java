package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetFocusRequest and its builder. */
public interface ClientSetFocusRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetFocusRequest. */
public interface ClientSetFocusRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

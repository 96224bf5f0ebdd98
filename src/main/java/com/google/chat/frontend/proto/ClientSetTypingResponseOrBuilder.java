package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetTypingResponse. */
public interface ClientSetTypingResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

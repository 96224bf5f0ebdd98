package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetTypingResponse and its builder. */
public interface ClientSetTypingResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetTypingRequest and its builder. */
public interface ClientSetTypingRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

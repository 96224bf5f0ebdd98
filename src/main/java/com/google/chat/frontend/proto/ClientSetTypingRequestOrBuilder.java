package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetTypingRequest. */
public interface ClientSetTypingRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

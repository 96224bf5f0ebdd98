package com.google.chat.frontend.proto;

/** Read access to Client$ClientEventRequestHeader. */
public interface ClientEventRequestHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

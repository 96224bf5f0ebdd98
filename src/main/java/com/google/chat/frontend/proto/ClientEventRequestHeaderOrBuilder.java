package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEventRequestHeader and its builder. */
public interface ClientEventRequestHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

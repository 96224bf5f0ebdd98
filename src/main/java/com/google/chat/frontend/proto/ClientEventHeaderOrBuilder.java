package com.google.chat.frontend.proto;

/** Read access to Client$ClientEventHeader. */
public interface ClientEventHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

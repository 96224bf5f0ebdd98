package com.google.chat.frontend.proto;

/** Read access to Client$ClientEvent. */
public interface ClientEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

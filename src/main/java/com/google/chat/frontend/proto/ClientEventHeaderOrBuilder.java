package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEventHeader and its builder. */
public interface ClientEventHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

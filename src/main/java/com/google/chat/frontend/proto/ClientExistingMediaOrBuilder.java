package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientExistingMedia and its builder. */
public interface ClientExistingMediaOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

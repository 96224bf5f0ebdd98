package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEntityId and its builder. */
public interface ClientEntityIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

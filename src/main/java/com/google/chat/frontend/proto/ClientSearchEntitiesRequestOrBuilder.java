package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSearchEntitiesRequest and its builder. */
public interface ClientSearchEntitiesRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

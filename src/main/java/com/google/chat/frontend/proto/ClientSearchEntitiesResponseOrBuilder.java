package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSearchEntitiesResponse and its builder. */
public interface ClientSearchEntitiesResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

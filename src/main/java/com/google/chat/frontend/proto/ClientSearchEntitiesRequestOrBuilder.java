package com.google.chat.frontend.proto;

/** Read access to Client$ClientSearchEntitiesRequest. */
public interface ClientSearchEntitiesRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

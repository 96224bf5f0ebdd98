package com.google.chat.frontend.proto;

/** Read access to Client$ClientSearchEntitiesResponse. */
public interface ClientSearchEntitiesResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientGetSuggestedEntitiesRequest. */
public interface GetSuggestedEntitiesRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientGetSuggestedEntitiesRequest and its builder. */
public interface GetSuggestedEntitiesRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

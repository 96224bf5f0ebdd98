package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientGetSuggestedEntitiesResponse and its builder. */
public interface GetSuggestedEntitiesResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

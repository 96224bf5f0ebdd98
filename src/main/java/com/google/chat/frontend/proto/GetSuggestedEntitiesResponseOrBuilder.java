package com.google.chat.frontend.proto;

/** Read access to Client$ClientGetSuggestedEntitiesResponse. */
public interface GetSuggestedEntitiesResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.buzz.proto;

/** Read access shared by Callstats$FluteInfoLogEntry and its builder. */
public interface ClientModifyConversationViewRequestBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

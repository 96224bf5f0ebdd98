package com.google.buzz.proto;

/** Read access to Callstats$FluteInfoLogEntry. */
public interface ClientModifyConversationViewRequestBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$HangoutQueryResponse. */
public interface HangoutQueryResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$HangoutQueryRequest. */
public interface HangoutQueryRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

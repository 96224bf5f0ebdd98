package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$HangoutQueryRequest and its builder. */
public interface HangoutQueryRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

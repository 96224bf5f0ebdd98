package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$HangoutQueryResponse and its builder. */
public interface HangoutQueryResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

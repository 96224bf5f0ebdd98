package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$HangoutResolveResponse and its builder. */
public interface HangoutResolveResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

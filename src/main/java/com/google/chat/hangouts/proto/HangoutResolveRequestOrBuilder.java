package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$HangoutResolveRequest and its builder. */
public interface HangoutResolveRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

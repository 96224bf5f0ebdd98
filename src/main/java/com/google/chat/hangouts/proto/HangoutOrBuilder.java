package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$Hangout and its builder. */
public interface HangoutOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$Hangout$ExternalKey and its builder. */
public interface ExternalKeyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

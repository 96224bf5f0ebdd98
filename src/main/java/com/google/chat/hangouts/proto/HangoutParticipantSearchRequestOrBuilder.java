package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$HangoutParticipantSearchRequest and its builder. */
public interface HangoutParticipantSearchRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

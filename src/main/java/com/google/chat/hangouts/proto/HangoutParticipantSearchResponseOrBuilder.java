package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$HangoutParticipantSearchResponse and its builder. */
public interface HangoutParticipantSearchResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

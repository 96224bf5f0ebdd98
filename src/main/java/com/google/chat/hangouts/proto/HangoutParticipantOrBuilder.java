package com.google.chat.hangouts.proto;

/** Read access shared by HangoutClient$HangoutParticipant and its builder. */
public interface HangoutParticipantOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

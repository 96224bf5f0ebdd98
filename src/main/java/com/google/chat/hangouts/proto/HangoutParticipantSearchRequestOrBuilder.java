package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$HangoutParticipantSearchRequest. */
public interface HangoutParticipantSearchRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$HangoutParticipantSearchResponse. */
public interface HangoutParticipantSearchResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

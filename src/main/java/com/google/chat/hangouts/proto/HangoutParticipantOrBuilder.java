package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$HangoutParticipant. */
public interface HangoutParticipantOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

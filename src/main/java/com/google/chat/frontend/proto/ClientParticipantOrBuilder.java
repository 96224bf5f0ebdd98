package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientParticipant and its builder. */
public interface ClientParticipantOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

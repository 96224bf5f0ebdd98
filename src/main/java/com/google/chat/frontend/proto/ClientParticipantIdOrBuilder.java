package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientParticipantId and its builder. */
public interface ClientParticipantIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

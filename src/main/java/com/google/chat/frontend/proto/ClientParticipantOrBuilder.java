package com.google.chat.frontend.proto;

/** Read access to Client$ClientParticipant. */
public interface ClientParticipantOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

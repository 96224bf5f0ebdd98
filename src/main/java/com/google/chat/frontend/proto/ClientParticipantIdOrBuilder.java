package com.google.chat.frontend.proto;

/** Read access to Client$ClientParticipantId. */
public interface ClientParticipantIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

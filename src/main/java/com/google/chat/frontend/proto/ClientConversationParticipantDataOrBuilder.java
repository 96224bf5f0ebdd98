package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversationParticipantData. */
public interface ClientConversationParticipantDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

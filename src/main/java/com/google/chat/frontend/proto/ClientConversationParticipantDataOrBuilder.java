package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversationParticipantData and its builder. */
public interface ClientConversationParticipantDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

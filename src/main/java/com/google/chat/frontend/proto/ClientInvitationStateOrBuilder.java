package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientInvitationState and its builder. */
public interface ClientInvitationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

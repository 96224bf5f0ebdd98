package com.google.chat.frontend.proto;

/** Read access to Client$ClientInvitationState. */
public interface ClientInvitationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientSendOffnetworkInvitationRequest. */
public interface ClientSendOffnetworkInvitationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

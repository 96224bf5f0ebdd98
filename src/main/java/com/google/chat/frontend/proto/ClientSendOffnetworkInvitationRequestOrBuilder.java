package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSendOffnetworkInvitationRequest and its builder. */
public interface ClientSendOffnetworkInvitationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

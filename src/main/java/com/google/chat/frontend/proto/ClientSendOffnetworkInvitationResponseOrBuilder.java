package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSendOffnetworkInvitationResponse and its builder. */
public interface ClientSendOffnetworkInvitationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

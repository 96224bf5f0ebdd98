package com.google.chat.frontend.proto;

/** Read access to Client$ClientSendOffnetworkInvitationResponse. */
public interface ClientSendOffnetworkInvitationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

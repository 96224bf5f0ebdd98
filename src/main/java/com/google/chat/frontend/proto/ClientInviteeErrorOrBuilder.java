package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientInviteeError and its builder. */
public interface ClientInviteeErrorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

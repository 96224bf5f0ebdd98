package com.google.chat.frontend.proto;

/** Read access to Client$ClientInviteeError. */
public interface ClientInviteeErrorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientInviteeId. */
public interface ClientInviteeIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

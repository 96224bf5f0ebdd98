package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientInviteeId and its builder. */
public interface ClientInviteeIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

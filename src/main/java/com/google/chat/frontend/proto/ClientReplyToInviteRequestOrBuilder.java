package com.google.chat.frontend.proto;

/** Read access to Client$ClientReplyToInviteRequest. */
public interface ClientReplyToInviteRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

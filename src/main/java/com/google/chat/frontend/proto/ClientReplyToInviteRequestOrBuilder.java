package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientReplyToInviteRequest and its builder. */
public interface ClientReplyToInviteRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

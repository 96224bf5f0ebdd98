package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientReplyToInviteResponse and its builder. */
public interface ClientReplyToInviteResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

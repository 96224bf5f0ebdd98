package com.google.chat.frontend.proto;

/** Read access to Client$ClientReplyToInviteResponse. */
public interface ClientReplyToInviteResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

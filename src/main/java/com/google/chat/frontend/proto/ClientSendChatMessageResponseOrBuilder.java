package com.google.chat.frontend.proto;

/** Read access to Client$ClientSendChatMessageResponse. */
public interface ClientSendChatMessageResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientSendChatMessageRequest. */
public interface ClientSendChatMessageRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

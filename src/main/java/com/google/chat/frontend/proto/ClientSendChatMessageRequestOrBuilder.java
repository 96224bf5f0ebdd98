package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSendChatMessageRequest and its builder. */
public interface ClientSendChatMessageRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

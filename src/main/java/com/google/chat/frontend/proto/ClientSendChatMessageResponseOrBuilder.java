package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSendChatMessageResponse and its builder. */
public interface ClientSendChatMessageResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

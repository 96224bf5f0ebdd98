package com.google.chat.frontend.proto;

/** Read access to Client$ClientChatMessage. */
public interface ChatMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

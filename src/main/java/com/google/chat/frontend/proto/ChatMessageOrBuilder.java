package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientChatMessage and its builder. */
public interface ChatMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

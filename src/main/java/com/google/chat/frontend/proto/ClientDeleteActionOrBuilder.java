package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDeleteAction and its builder. */
public interface ClientDeleteActionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

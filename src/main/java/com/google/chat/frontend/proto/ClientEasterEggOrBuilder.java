package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEasterEgg and its builder. */
public interface ClientEasterEggOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientEasterEgg. */
public interface ClientEasterEggOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

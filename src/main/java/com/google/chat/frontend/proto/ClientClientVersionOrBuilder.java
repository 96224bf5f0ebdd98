package com.google.chat.frontend.proto;

/** Read access to Client$ClientClientVersion. */
public interface ClientClientVersionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

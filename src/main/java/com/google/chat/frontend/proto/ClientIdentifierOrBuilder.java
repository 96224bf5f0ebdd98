package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientClientIdentifier and its builder. */
public interface ClientIdentifierOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

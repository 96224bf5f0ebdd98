package com.google.chat.frontend.proto;

/** Read access to Client$ClientClientIdentifier. */
public interface ClientIdentifierOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

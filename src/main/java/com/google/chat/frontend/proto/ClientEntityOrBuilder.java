package com.google.chat.frontend.proto;

/** Read access to Client$ClientEntity. */
public interface ClientEntityOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

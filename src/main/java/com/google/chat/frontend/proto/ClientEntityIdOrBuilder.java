package com.google.chat.frontend.proto;

/** Read access to Client$ClientEntityId. */
public interface ClientEntityIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

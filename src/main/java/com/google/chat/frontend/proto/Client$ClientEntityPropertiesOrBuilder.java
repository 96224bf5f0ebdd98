package com.google.chat.frontend.proto;

/** Read access to Client$ClientEntityProperties. */
public interface Client$ClientEntityPropertiesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEntityProperties and its builder. */
public interface Client$ClientEntityPropertiesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientOtrModification. */
public interface Client$ClientOtrModificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

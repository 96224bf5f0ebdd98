package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientOtrModification and its builder. */
public interface Client$ClientOtrModificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

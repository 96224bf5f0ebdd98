package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientModifyOtrStatusResponse and its builder. */
public interface Client$ClientModifyOtrStatusResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientModifyOtrStatusRequest and its builder. */
public interface ClientModifyOtrStatusRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

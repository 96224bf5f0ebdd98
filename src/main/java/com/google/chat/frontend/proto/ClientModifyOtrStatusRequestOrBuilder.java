package com.google.chat.frontend.proto;

/** Read access to Client$ClientModifyOtrStatusRequest. */
public interface ClientModifyOtrStatusRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

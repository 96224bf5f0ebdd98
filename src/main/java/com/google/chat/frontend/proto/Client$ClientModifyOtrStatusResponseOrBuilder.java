package com.google.chat.frontend.proto;

/** Read access to Client$ClientModifyOtrStatusResponse. */
public interface Client$ClientModifyOtrStatusResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

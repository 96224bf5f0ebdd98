package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientLocationSpec$WebPickerLocation and its builder. */
public interface Client$ClientLocationSpec$WebPickerLocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientLocationSpec$PlusPickerLocation and its builder. */
public interface PlusPickerLocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

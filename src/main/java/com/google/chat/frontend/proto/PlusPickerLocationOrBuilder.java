package com.google.chat.frontend.proto;

/** Read access to Client$ClientLocationSpec$PlusPickerLocation. */
public interface PlusPickerLocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

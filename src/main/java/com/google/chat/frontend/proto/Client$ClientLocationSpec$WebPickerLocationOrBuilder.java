package com.google.chat.frontend.proto;

/** Read access to Client$ClientLocationSpec$WebPickerLocation. */
public interface Client$ClientLocationSpec$WebPickerLocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientLocationSpec$WebPickerLocation$AddressComponents. */
public interface AddressComponentsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientLocationSpec$WebPickerLocation$AddressComponents and its builder. */
public interface AddressComponentsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

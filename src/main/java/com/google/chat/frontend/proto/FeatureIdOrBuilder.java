package com.google.chat.frontend.proto;

/** Read access to Client$ClientLocationSpec$PlusPickerLocation$FeatureId. */
public interface FeatureIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

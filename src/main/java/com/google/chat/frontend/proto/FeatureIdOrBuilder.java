package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientLocationSpec$PlusPickerLocation$FeatureId and its builder. */
public interface FeatureIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientArchiveSettings and its builder. */
public interface ClientArchiveSettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

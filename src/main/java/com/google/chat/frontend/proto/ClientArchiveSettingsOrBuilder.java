package com.google.chat.frontend.proto;

/** Read access to Client$ClientArchiveSettings. */
public interface ClientArchiveSettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

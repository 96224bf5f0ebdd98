package com.google.chat.frontend.proto;

/** Read access to Client$ClientUserSettings. */
public interface ClientUserSettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientUserSettings and its builder. */
public interface ClientUserSettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientNotificationSettings and its builder. */
public interface Client$ClientNotificationSettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientNotificationSettings. */
public interface Client$ClientNotificationSettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

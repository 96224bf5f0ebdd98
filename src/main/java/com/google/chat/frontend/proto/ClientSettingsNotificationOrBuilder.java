package com.google.chat.frontend.proto;

/** Read access to Client$ClientSettingsNotification. */
public interface ClientSettingsNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSettingsNotification and its builder. */
public interface ClientSettingsNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

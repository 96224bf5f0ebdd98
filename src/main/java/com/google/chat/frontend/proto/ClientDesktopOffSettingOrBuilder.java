package com.google.chat.frontend.proto;

/** Read access to Client$ClientDesktopOffSetting. */
public interface ClientDesktopOffSettingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

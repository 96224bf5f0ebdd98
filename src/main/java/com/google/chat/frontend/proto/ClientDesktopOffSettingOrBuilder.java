package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDesktopOffSetting and its builder. */
public interface ClientDesktopOffSettingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

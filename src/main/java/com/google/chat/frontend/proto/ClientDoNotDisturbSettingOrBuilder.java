package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDoNotDisturbSetting and its builder. */
public interface ClientDoNotDisturbSettingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

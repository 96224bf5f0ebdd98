package com.google.chat.frontend.proto;

/** Read access to Client$ClientDoNotDisturbSetting. */
public interface ClientDoNotDisturbSettingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

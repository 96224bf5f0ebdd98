package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDndSetting and its builder. */
public interface ClientDndSettingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

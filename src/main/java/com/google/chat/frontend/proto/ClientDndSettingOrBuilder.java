package com.google.chat.frontend.proto;

/** Read access to Client$ClientDndSetting. */
public interface ClientDndSettingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

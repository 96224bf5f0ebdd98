package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPresenceStateSetting and its builder. */
public interface ClientPresenceStateSettingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

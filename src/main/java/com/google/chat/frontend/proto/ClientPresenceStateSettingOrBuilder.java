package com.google.chat.frontend.proto;

/** Read access to Client$ClientPresenceStateSetting. */
public interface ClientPresenceStateSettingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

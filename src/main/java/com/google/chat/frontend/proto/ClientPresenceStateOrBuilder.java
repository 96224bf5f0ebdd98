package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientClientPresenceState and its builder. */
public interface ClientPresenceStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

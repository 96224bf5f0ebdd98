package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPresence and its builder. */
public interface ClientPresenceOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

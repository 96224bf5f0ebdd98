package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPresenceError and its builder. */
public interface ClientPresenceErrorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

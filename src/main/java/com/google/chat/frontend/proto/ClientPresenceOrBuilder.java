package com.google.chat.frontend.proto;

/** Read access to Client$ClientPresence. */
public interface ClientPresenceOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

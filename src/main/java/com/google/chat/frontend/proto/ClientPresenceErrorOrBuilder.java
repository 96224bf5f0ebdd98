package com.google.chat.frontend.proto;

/** Read access to Client$ClientPresenceError. */
public interface ClientPresenceErrorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

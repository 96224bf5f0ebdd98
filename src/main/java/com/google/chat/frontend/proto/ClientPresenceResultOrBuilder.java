package com.google.chat.frontend.proto;

/** Read access to Client$ClientPresenceResult. */
public interface ClientPresenceResultOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPresenceResult and its builder. */
public interface ClientPresenceResultOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

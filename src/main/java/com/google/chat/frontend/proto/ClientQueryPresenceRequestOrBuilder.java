package com.google.chat.frontend.proto;

/** Read access to Client$ClientQueryPresenceRequest. */
public interface ClientQueryPresenceRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientClientPresenceState. */
public interface ClientPresenceStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

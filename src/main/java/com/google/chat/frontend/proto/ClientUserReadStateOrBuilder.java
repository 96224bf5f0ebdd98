package com.google.chat.frontend.proto;

/** Read access to Client$ClientUserReadState. */
public interface ClientUserReadStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

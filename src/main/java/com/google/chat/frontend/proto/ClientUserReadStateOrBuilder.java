package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientUserReadState and its builder. */
public interface ClientUserReadStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPlanProfile and its builder. */
public interface ClientPlanProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

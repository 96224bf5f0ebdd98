package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPlanLocation and its builder. */
public interface ClientPlanLocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

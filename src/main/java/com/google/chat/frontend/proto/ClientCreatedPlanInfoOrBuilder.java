package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientCreatedPlanInfo and its builder. */
public interface ClientCreatedPlanInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

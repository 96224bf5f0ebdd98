package com.google.chat.frontend.proto;

/** Read access to Client$ClientCreatedPlanInfo. */
public interface ClientCreatedPlanInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

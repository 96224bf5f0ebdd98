package com.google.chat.frontend.proto;

/** Read access to Client$ClientUpdatedPlanProfileInfo. */
public interface ClientUpdatedPlanProfileInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

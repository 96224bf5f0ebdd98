package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientUpdatedPlanProfileInfo and its builder. */
public interface ClientUpdatedPlanProfileInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

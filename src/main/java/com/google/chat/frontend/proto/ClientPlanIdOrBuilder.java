package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPlanId and its builder. */
public interface ClientPlanIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

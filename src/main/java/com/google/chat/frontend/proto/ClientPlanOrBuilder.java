package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPlan and its builder. */
public interface ClientPlanOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

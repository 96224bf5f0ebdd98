package com.google.chat.frontend.proto;

/** Read access to Client$ClientPlan. */
public interface ClientPlanOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientPlanId. */
public interface ClientPlanIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

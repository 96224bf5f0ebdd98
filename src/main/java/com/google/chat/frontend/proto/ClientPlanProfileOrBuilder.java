package com.google.chat.frontend.proto;

/** Read access to Client$ClientPlanProfile. */
public interface ClientPlanProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

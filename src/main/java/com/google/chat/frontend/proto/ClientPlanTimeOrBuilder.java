package com.google.chat.frontend.proto;

/** Read access to Client$ClientPlanTime. */
public interface ClientPlanTimeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

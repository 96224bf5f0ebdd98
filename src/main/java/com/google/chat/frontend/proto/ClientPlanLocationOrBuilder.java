package com.google.chat.frontend.proto;

/** Read access to Client$ClientPlanLocation. */
public interface ClientPlanLocationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPlanTime and its builder. */
public interface ClientPlanTimeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPlanMutation and its builder. */
public interface ClientPlanMutationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientPlanMutation. */
public interface ClientPlanMutationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

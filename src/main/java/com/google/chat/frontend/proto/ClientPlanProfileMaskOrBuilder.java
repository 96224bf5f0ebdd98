package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPlanProfileMask and its builder. */
public interface ClientPlanProfileMaskOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

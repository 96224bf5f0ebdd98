package com.google.chat.frontend.proto;

/** Read access to Client$ClientPlanProfileMask. */
public interface ClientPlanProfileMaskOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

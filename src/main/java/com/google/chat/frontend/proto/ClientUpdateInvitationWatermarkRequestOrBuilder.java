package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientUpdateInvitationWatermarkRequest and its builder. */
public interface ClientUpdateInvitationWatermarkRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientUpdateInvitationWatermarkRequest. */
public interface ClientUpdateInvitationWatermarkRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

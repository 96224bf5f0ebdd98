package com.google.chat.frontend.proto;

/** Read access to Client$ClientUpdateInvitationWatermarkResponse. */
public interface ClientUpdateInvitationWatermarkResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

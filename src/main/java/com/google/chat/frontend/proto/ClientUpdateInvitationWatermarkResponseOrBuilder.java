package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientUpdateInvitationWatermarkResponse and its builder. */
public interface ClientUpdateInvitationWatermarkResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

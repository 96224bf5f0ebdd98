package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientMembershipChange and its builder. */
public interface Client$ClientMembershipChangeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

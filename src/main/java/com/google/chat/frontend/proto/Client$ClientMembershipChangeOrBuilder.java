package com.google.chat.frontend.proto;

/** Read access to Client$ClientMembershipChange. */
public interface Client$ClientMembershipChangeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

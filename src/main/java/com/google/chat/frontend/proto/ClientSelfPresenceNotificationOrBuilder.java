package com.google.chat.frontend.proto;

/** Read access to Client$ClientSelfPresenceNotification. */
public interface ClientSelfPresenceNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSelfPresenceNotification and its builder. */
public interface ClientSelfPresenceNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

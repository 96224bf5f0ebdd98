package com.google.chat.frontend.proto;

/** Read access to Client$ClientPresenceNotification. */
public interface ClientPresenceNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPresenceNotification and its builder. */
public interface ClientPresenceNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

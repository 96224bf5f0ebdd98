package com.google.chat.frontend.proto;

/** Read access to Client$ClientSyncAllNewEventsResponse. */
public interface ClientSyncAllNewEventsResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

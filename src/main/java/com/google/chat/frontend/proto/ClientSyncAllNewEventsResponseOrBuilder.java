package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSyncAllNewEventsResponse and its builder. */
public interface ClientSyncAllNewEventsResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

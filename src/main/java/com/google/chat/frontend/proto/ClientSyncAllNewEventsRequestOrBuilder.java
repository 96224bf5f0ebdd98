package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSyncAllNewEventsRequest and its builder. */
public interface ClientSyncAllNewEventsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

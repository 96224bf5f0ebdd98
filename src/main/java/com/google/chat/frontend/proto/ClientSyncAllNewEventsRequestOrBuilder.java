package com.google.chat.frontend.proto;

/** Read access to Client$ClientSyncAllNewEventsRequest. */
public interface ClientSyncAllNewEventsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientAvailability and its builder. */
public interface ClientAvailabilityOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.chat.frontend.proto;

/** Read access to Client$ClientAvailability. */
public interface ClientAvailabilityOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

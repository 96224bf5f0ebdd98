package com.google.chat.frontend.proto;

/** Read access to Client$ClientOffnetworkAddress. */
public interface Client$ClientOffnetworkAddressOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

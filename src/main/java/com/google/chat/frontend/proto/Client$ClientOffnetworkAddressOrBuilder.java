package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientOffnetworkAddress and its builder. */
public interface Client$ClientOffnetworkAddressOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

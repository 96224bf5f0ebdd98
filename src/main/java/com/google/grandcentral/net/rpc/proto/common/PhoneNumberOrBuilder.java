package com.google.grandcentral.net.rpc.proto.common;

/** Read access shared by Types$PhoneNumber and its builder. */
public interface PhoneNumberOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

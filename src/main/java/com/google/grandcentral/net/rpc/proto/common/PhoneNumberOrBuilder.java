package com.google.grandcentral.net.rpc.proto.common;

/** Read access to Types$PhoneNumber. */
public interface PhoneNumberOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

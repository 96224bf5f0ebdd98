package com.google.social.common.proto;

/** Read access to LinkData. */
public interface LinkDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.social.common.proto;

/** Read access to UserMentionData. */
public interface UserMentionDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

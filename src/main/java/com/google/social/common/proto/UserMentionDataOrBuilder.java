package com.google.social.common.proto;

/** Read access shared by UserMentionData and its builder. */
public interface UserMentionDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

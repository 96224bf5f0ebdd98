package com.google.social.common.proto;

/** Read access shared by Attachment and its builder. */
public interface AttachmentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

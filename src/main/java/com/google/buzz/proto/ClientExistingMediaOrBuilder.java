package com.google.buzz.proto;

/** Read access to Callstats$CallPerfLogEntry$ClientChannelInfo. */
public interface ClientExistingMediaOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

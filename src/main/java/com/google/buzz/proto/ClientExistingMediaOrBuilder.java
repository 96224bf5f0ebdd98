package com.google.buzz.proto;

/** Read access shared by Callstats$CallPerfLogEntry$ClientChannelInfo and its builder. */
public interface ClientExistingMediaOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.buzz.proto;

/** Read access to Callstats$CallPerfLogEntry$ClientChannelInfo. */
public interface ClientChannelInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

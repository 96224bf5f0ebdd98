package com.google.buzz.proto;

/** Read access shared by Callstats$CallPerfLogEntry$DataPoint$Media and its builder. */
public interface Callstats$CallPerfLogEntry$DataPoint$MediaOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.buzz.proto;

/** Read access shared by Callstats$CallPerfLogEntry$DataPoint$Connection and its builder. */
public interface ConnectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

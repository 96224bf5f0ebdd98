package com.google.buzz.proto;

/** Read access shared by Callstats$CallPerfLogEntry$DataPoint and its builder. */
public interface DataPointOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

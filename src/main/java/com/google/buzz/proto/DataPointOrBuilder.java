package com.google.buzz.proto;

/** Read access to Callstats$CallPerfLogEntry$DataPoint. */
public interface DataPointOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

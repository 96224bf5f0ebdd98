package com.google.buzz.proto;

/** Read access to Callstats$CallPerfLogEntry$DataPoint$Connection. */
public interface ConnectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

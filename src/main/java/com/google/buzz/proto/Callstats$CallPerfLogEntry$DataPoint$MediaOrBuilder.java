package com.google.buzz.proto;

/** Read access to Callstats$CallPerfLogEntry$DataPoint$Media. */
public interface Callstats$CallPerfLogEntry$DataPoint$MediaOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.buzz.proto;

/** Read access to Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup. */
public interface SsrcGroupOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.buzz.proto;

/** Read access shared by Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup and its builder. */
public interface SsrcGroupOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

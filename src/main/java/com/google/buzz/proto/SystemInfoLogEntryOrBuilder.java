package com.google.buzz.proto;

/** Read access to Callstats$SystemInfoLogEntry. */
public interface SystemInfoLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

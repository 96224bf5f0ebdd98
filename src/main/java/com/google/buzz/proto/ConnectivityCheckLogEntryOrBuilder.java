package com.google.buzz.proto;

/** Read access to Callstats$ConnectivityCheckLogEntry. */
public interface ConnectivityCheckLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

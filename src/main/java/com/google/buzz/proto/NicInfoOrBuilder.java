package com.google.buzz.proto;

/** Read access to Callstats$ConnectivityCheckLogEntry$NicInfo. */
public interface NicInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

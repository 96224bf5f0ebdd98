package com.google.buzz.proto;

/** Read access to Callstats$ConnectivityCheckLogEntry$NicInfo$Result. */
public interface NicInfoResultOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

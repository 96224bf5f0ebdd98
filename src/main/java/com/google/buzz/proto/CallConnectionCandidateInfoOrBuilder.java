package com.google.buzz.proto;

/** Read access shared by Callstats$CallConnectionCandidateInfo and its builder. */
public interface CallConnectionCandidateInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

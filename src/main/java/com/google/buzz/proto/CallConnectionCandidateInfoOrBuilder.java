package com.google.buzz.proto;

/** Read access to Callstats$CallConnectionCandidateInfo. */
public interface CallConnectionCandidateInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

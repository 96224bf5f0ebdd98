package com.google.buzz.proto;

/** Read access shared by Callstats$CallPerfLogEntry$Participant and its builder. */
public interface ParticipantOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.buzz.proto;

/** Read access to Callstats$CallPerfLogEntry$Participant. */
public interface ParticipantOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

package com.google.buzz.proto;

/** Read access shared by Callstats$CallSurveyLogEntry$UserInput and its builder. */
public interface Callstats$CallSurveyUserInputOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

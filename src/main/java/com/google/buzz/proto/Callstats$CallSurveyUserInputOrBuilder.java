package com.google.buzz.proto;

/** Read access to Callstats$CallSurveyLogEntry$UserInput. */
public interface Callstats$CallSurveyUserInputOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

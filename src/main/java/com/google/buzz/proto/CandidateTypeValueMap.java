/*
 * Resolves a wire number to its candidate TYPE constant by passing it straight to TYPE.forNumber
 * and returning whatever that gives back.
 */
package com.google.buzz.proto;

/** Looks up Callstats$CallConnectionCandidateInfo$TYPE by wire number. */
final class CandidateTypeValueMap implements com.google.protobuf.au<Callstats$CallConnectionCandidateInfo$TYPE> {
   @Override
   public Callstats$CallConnectionCandidateInfo$TYPE findValueByNumber(int number) {
      return Callstats$CallConnectionCandidateInfo$TYPE.forNumber(number);
   }
}

/*
 * Maps a wire number to its Callstats$CallConnectionCandidateInfo$STREAM constant by passing it to
 * that enum's forNumber.
 */
package com.google.buzz.proto;

/** Looks up Callstats$CallConnectionCandidateInfo$STREAM by wire number. */
final class StreamParser implements com.google.protobuf.au<Callstats$CallConnectionCandidateInfo$STREAM> {
   @Override
   public Callstats$CallConnectionCandidateInfo$STREAM findValueByNumber(int number) {
      // The class holds no state, so one instance can serve every lookup.
      return Callstats$CallConnectionCandidateInfo$STREAM.forNumber(number);
   }
}

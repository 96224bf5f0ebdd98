/*
 * Adapts PROTOCOL.forNumber to the au interface, letting callers that hold this object map a wire
 * number to a PROTOCOL constant.
 */
package com.google.buzz.proto;

/** Looks up Callstats$CallConnectionCandidateInfo$PROTOCOL by wire number. */
final class ProtocolValueMap implements com.google.protobuf.au<Callstats$CallConnectionCandidateInfo$PROTOCOL> {
   @Override
   public Callstats$CallConnectionCandidateInfo$PROTOCOL findValueByNumber(int number) {
      return Callstats$CallConnectionCandidateInfo$PROTOCOL.forNumber(number);
   }
}

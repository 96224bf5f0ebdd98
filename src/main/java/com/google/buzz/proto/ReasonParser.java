/*
 * Adapts Reason.forNumber to the au interface, letting callers that hold this object map a wire
 * number to a Reason constant.
 */
package com.google.buzz.proto;

/** Looks up Callstats$ConnectivityCheckLogEntry$Reason by wire number. */
final class ReasonParser implements com.google.protobuf.au<Callstats$ConnectivityCheckLogEntry$Reason> {
   @Override
   public Callstats$ConnectivityCheckLogEntry$Reason findValueByNumber(int number) {
      return Callstats$ConnectivityCheckLogEntry$Reason.forNumber(number);
   }
}

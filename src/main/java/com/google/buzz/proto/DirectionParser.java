/*
 * Passes a wire number straight to DIRECTION.forNumber and returns that result unchanged, giving
 * the DIRECTION enum a by-number lookup object.
 */
package com.google.buzz.proto;

/** Looks up Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION by wire number. */
final class DirectionParser implements com.google.protobuf.au<Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION> {
   @Override
   public Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION findValueByNumber(int number) {
      return Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION.forNumber(number);
   }
}

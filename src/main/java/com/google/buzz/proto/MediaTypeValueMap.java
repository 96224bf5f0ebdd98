/*
 * Passes a wire number unchanged to TYPE.forNumber and returns its result, giving the TYPE enum a
 * by-number lookup object.
 */
package com.google.buzz.proto;

/** Looks up Callstats$CallPerfLogEntry$DataPoint$Media$TYPE by wire number. */
final class MediaTypeValueMap implements com.google.protobuf.au<Callstats$CallPerfLogEntry$DataPoint$Media$TYPE> {
   @Override
   public Callstats$CallPerfLogEntry$DataPoint$Media$TYPE findValueByNumber(int number) {
      return Callstats$CallPerfLogEntry$DataPoint$Media$TYPE.forNumber(number);
   }
}

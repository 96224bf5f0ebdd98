/*
 * Resolves a wire number to its VideoRenderer constant by passing it straight to
 * VideoRenderer.forNumber and returning whatever that gives back.
 */
package com.google.buzz.proto;

/** Looks up Callstats$CallPerfLogEntry$DataPoint$VideoRenderer by wire number. */
final class Callstats_CallPerfLogEntryDataPointVideoRendererValueMap implements com.google.protobuf.au<Callstats$CallPerfLogEntry$DataPoint$VideoRenderer> {
   @Override
   public Callstats$CallPerfLogEntry$DataPoint$VideoRenderer findValueByNumber(int number) {
      return Callstats$CallPerfLogEntry$DataPoint$VideoRenderer.forNumber(number);
   }
}

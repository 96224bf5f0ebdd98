/*
 * Maps a wire number to a Callstats$CallStartupEventCode by delegating straight to forNumber.
 */
package com.google.buzz.proto;

/** Looks up Callstats$CallStartupEventCode by wire number. */
final class CallStartupEventCodeValueMap implements com.google.protobuf.au<Callstats$CallStartupEventCode> {
   @Override
   public Callstats$CallStartupEventCode findValueByNumber(int number) {
      return Callstats$CallStartupEventCode.forNumber(number);
   }
}

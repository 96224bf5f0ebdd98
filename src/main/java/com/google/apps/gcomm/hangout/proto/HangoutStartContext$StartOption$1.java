/*
 * Resolves a wire number to a start option by delegating to
 * HangoutStartContext$StartOption.valueOf(int) and returning its result.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutStartContext$StartOption by wire number. */
final class HangoutStartContext$StartOption$1 implements com.google.protobuf.au<HangoutStartContext$StartOption> {
   @Override
   public HangoutStartContext$StartOption findValueByNumber(int number) {
      return HangoutStartContext$StartOption.valueOf(number);
   }
}

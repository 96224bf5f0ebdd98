/*
 * Maps five video renderer kinds to the numbers 0 to 4, with getNumber giving the number and
 * forNumber turning a number back into a constant. valueMap holds a number-to-constant lookup
 * object for protobuf code.
 */
package com.google.buzz.proto;

public enum Callstats$CallPerfLogEntry$DataPoint$VideoRenderer implements com.google.protobuf.p {
   VIDEORENDERER_UNKNOWN(0),
   VIDEORENDERER_LEGACY(1),
   VIDEORENDERER_O3D(2),
   VIDEORENDERER_O1D(3),
   VIDEORENDERER_WEBRTC(4);

   private static com.google.protobuf.au<com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$VideoRenderer> valueMap = new Callstats_CallPerfLogEntryDataPointVideoRendererValueMap();
   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Any number outside 0 to 4, such as 5 or -1, yields null rather than an exception, so callers
    * must check the result.
    */
   public static com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$VideoRenderer forNumber(int value) {
      switch(value) {
      case 0:
         return VIDEORENDERER_UNKNOWN;
      case 1:
         return VIDEORENDERER_LEGACY;
      case 2:
         return VIDEORENDERER_O3D;
      case 3:
         return VIDEORENDERER_O1D;
      case 4:
         return VIDEORENDERER_WEBRTC;
      default:
         return null;
      }
   }

   private Callstats$CallPerfLogEntry$DataPoint$VideoRenderer(int value) {
      this.value = value;
   }
}

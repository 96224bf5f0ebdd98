/*
 * Resolves a wire number to a MediaClient$LogData$LogSource constant by delegating to that enum's
 * forNumber.
 */
package com.google.chat.hangouts.proto;

/** Looks up MediaClient$LogData$LogSource by wire number. */
final class LogSourceValueMap implements com.google.protobuf.au<MediaClient$LogData$LogSource> {
   @Override
   public MediaClient$LogData$LogSource findValueByNumber(int number) {
      return MediaClient$LogData$LogSource.forNumber(number);
   }
}

/*
 * Resolves a wire number to a MediaLogging$LogData$LogSource constant through that enum's
 * forNumber, returning whatever forNumber returns.
 */
package com.google.chat.hangouts.proto;

/** Looks up MediaLogging$LogData$LogSource by wire number. */
final class MediaLoggingLogSourceValueMap implements com.google.protobuf.au<MediaLogging$LogData$LogSource> {
   @Override
   public MediaLogging$LogData$LogSource findValueByNumber(int number) {
      return MediaLogging$LogData$LogSource.forNumber(number);
   }
}

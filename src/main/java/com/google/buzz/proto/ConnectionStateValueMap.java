/*
 * Resolves a wire number to its ConnectionState constant by passing it straight to
 * ConnectionState.forNumber and returning whatever that gives back.
 */
package com.google.buzz.proto;

/** Looks up Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState by wire number. */
final class ConnectionStateValueMap implements com.google.protobuf.au<Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState> {
   @Override
   public Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState findValueByNumber(int number) {
      return Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState.forNumber(number);
   }
}

/*
 * Adapts ProxyType.forNumber to the au interface, letting callers that hold this object map a wire
 * number to a ProxyType constant.
 */
package com.google.buzz.proto;

/** Looks up Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType by wire number. */
final class ProxyTypeValueMap implements com.google.protobuf.au<Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType> {
   @Override
   public Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType findValueByNumber(int number) {
      return Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType.forNumber(number);
   }
}

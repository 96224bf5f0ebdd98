/*
 * Adapts ProxyAuth.forNumber to the au interface, letting callers that hold this object map a wire
 * number to a ProxyAuth constant.
 */
package com.google.buzz.proto;

/** Looks up Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth by wire number. */
final class ProxyAuthValueMap implements com.google.protobuf.au<Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth> {
   @Override
   public Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth findValueByNumber(int number) {
      return Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth.forNumber(number);
   }
}

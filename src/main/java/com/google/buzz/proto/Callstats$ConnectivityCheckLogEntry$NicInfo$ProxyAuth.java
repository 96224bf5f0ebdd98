/*
 * Lists the proxy authentication kinds, numbered 0 to 2. getNumber returns a constant's number and
 * forNumber maps 0, 1 or 2 back to the constant, returning null for anything else, such as 3 or
 * -1.
 */
package com.google.buzz.proto;

public enum Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth
  implements com.google.protobuf.p
{
  AUTH_NONE(0),
  AUTH_BASIC(1),
  AUTH_UNKNOWN(2);

  private static com.google.protobuf.au<Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth> internalValueMap = new ProxyAuthValueMap();
  private final int value;

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  public static Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth forNumber(int paramInt)
  {
    Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth localProxyAuth;
    switch (paramInt)
    {
    default:
      localProxyAuth = null;
      break;
    case 0:
      localProxyAuth = AUTH_NONE;
      break;
    case 1:
      localProxyAuth = AUTH_BASIC;
      break;
    case 2:
      localProxyAuth = AUTH_UNKNOWN;
    }
    return localProxyAuth;
  }

  /**
   * Stores the declared number that getNumber later returns.
   */
  private Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth(int paramInt)
  {
    this.value = paramInt;
  }
}

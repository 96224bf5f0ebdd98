/*
 * Lists the proxy kinds, numbered 0 to 3; getNumber gives each constant's number and forNumber
 * maps it back. Any other input, for example 4, falls to the default case and yields null, so
 * callers must handle a missing constant.
 */
package com.google.buzz.proto;

public enum Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType
  implements com.google.protobuf.p
{
  TYPE_NONE(0),
  TYPE_HTTPS(1),
  TYPE_SOCKS5(2),
  TYPE_UNKNOWN(3);

  private static com.google.protobuf.au<Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType> internalValueMap = new ProxyTypeValueMap();
  private final int value;

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  public static Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType forNumber(int paramInt)
  {
    Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType localProxyType;
    switch (paramInt)
    {
    default:
      localProxyType = null;
      break;
    case 0:
      localProxyType = TYPE_NONE;
      break;
    case 1:
      localProxyType = TYPE_HTTPS;
      break;
    case 2:
      localProxyType = TYPE_SOCKS5;
      break;
    case 3:
      localProxyType = TYPE_UNKNOWN;
    }
    return localProxyType;
  }

  /**
   * Stores the number declared next to each constant.
   */
  private Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType(int paramInt)
  {
    this.value = paramInt;
  }
}

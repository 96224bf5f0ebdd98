/*
 * Enum of the numeric reason codes 1 to 3 for a connectivity check log entry, each constant
 * storing its wire number for getNumber.
 */
package com.google.buzz.proto;

import com.google.protobuf.Internal;

public enum Callstats$ConnectivityCheckLogEntry$Reason
    implements Internal.EnumLite {
  /**
   * <code>NO_WRITABLE = 1;</code>
   */
  NO_WRITABLE(1),
  /**
   * <code>RECV_BYTES_SAME = 2;</code>
   */
  RECV_BYTES_SAME(2),
  /**
   * <code>CALL_END = 3;</code>
   */
  CALL_END(3),
  ;


  public final int getNumber() { return value; }

  public static Callstats$ConnectivityCheckLogEntry$Reason forNumber(int value) {
    switch (value) {
      case 1: return NO_WRITABLE;
      case 2: return RECV_BYTES_SAME;
      case 3: return CALL_END;
      // Unknown numbers give null rather than throwing, so callers must check the result.
      default: return null;
    }
  }

  // Maps wire numbers to constants.
  private static Internal.EnumLiteMap<Callstats$ConnectivityCheckLogEntry$Reason>
      PARSER = new ReasonParser();
  /**
   * Wire number, independent of declaration order.
   */
  private final int value;
  private Callstats$ConnectivityCheckLogEntry$Reason(int value) {
    this.value = value;
  }

}

/*
 * Maps channel connection state numbers 0 to 3 to four constants and back; getNumber returns the
 * number each constant was constructed with, and forNumber inverts that through a switch.
 */
package com.google.buzz.proto;

public enum Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState
    implements com.google.protobuf.p {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>INIT = 1;</code>
   */
  INIT(1),
  /**
   * <code>OPEN = 2;</code>
   */
  OPEN(2),
  /**
   * <code>CLOSED = 3;</code>
   */
  CLOSED(3),
  ;

  static private com.google.protobuf.au<Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState>
          PARSER = new ConnectionStateValueMap();

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Unmatched numbers return null, so a caller must handle it; forNumber(2) gives OPEN, while
   * forNumber(9) gives null.
   */
  public static Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState forNumber(int value) {
    Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState out;
	switch (value) {
      case 0:
			out = UNKNOWN;
			break;
		case 1:
			out = INIT;
			break;
		case 2:
			out = OPEN;
			break;
		case 3:
			out = CLOSED;
			break;
		default:
			out = null;
			break;
	}
    return out;
  }

  private final int value;

  private Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState(int value) {
    this.value = value;
  }
}

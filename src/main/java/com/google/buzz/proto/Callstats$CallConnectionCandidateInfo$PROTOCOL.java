/*
 * Maps protocol numbers 0 to 3 to four constants and back: each constant stores the number given
 * to its constructor, getNumber returns it, and forNumber inverts it with a switch.
 */
package com.google.buzz.proto;

public enum Callstats$CallConnectionCandidateInfo$PROTOCOL
    implements com.google.protobuf.p {
  /**
   * <code>PROTOCOL_UNKNOWN = 0;</code>
   */
  PROTOCOL_UNKNOWN(0),
  /**
   * <code>PROTOCOL_UDP = 1;</code>
   */
  PROTOCOL_UDP(1),
  /**
   * <code>PROTOCOL_TCP = 2;</code>
   */
  PROTOCOL_TCP(2),
  /**
   * <code>PROTOCOL_SSLTCP = 3;</code>
   */
  PROTOCOL_SSLTCP(3),
  ;

  static private com.google.protobuf.au<Callstats$CallConnectionCandidateInfo$PROTOCOL>
          PARSER = new ProtocolValueMap();

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Returns null rather than throwing for numbers outside 0 to 3; for example forNumber(2) gives
   * PROTOCOL_TCP, while forNumber(4) gives null.
   */
  public static Callstats$CallConnectionCandidateInfo$PROTOCOL forNumber(int value) {
    Callstats$CallConnectionCandidateInfo$PROTOCOL out;
	switch (value) {
      case 0:
			out = PROTOCOL_UNKNOWN;
			break;
		case 1:
			out = PROTOCOL_UDP;
			break;
		case 2:
			out = PROTOCOL_TCP;
			break;
		case 3:
			out = PROTOCOL_SSLTCP;
			break;
		default:
			out = null;
			break;
	}
    return out;
  }

  private final int value;

  private Callstats$CallConnectionCandidateInfo$PROTOCOL(int value) {
    this.value = value;
  }
}

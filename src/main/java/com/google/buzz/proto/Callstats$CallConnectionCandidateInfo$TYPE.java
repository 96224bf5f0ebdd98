/*
 * Maps candidate type numbers 0 to 3 to four constants and back, with getNumber returning each
 * constant's constructor argument and forNumber turning a number into its constant.
 */
package com.google.buzz.proto;

/**
 * Connection type.
 */
public enum Callstats$CallConnectionCandidateInfo$TYPE
    implements com.google.protobuf.p {
  /**
   * <code>TYPE_UNKNOWN = 0;</code>
   */
  TYPE_UNKNOWN(0),
  /**
   * <code>TYPE_LOCAL = 1;</code>
   */
  TYPE_LOCAL(1),
  /**
   * <code>TYPE_STUN = 2;</code>
   */
  TYPE_STUN(2),
  /**
   * <code>TYPE_RELAY = 3;</code>
   */
  TYPE_RELAY(3),
  ;

  static private com.google.protobuf.au<Callstats$CallConnectionCandidateInfo$TYPE>
          PARSER = new CandidateTypeValueMap();

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Numbers outside 0 to 3 return null instead of throwing; forNumber(3) gives TYPE_RELAY, while
   * forNumber(-1) gives null.
   */
  public static Callstats$CallConnectionCandidateInfo$TYPE forNumber(int value) {
    Callstats$CallConnectionCandidateInfo$TYPE out;
	switch (value) {
      case 0:
				out = TYPE_UNKNOWN;
				break;
			case 1:
				out = TYPE_LOCAL;
				break;
			case 2:
				out = TYPE_STUN;
				break;
			case 3:
				out = TYPE_RELAY;
				break;
			default:
				out = null;
				break;
		}
    return out;
  }

  private final int value;

  private Callstats$CallConnectionCandidateInfo$TYPE(int value) {
    this.value = value;
  }
}

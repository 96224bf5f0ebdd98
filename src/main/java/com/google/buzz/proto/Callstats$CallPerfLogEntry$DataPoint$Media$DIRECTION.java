package com.google.buzz.proto;

public enum Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION
    implements com.google.protobuf.p {
  /**
   * <code>TYPE_SENDER = 0;</code>
   */
  TYPE_SENDER(0),
  /**
   * <code>TYPE_RECEIVER = 1;</code>
   */
  TYPE_RECEIVER(1),
  /**
   * <code>TYPE_BANDWIDTH_ESTIMATION = 2;</code>
   */
  TYPE_BANDWIDTH_ESTIMATION(2),
  ;

  static private com.google.protobuf.au<Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION>
          PARSER = new DirectionParser();

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Any number outside 0 to 2, such as 3 or -1, yields null instead of throwing, so callers must
   * check the result.
   */
  public static Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION forNumber(int value) {
    Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION out;
	switch (value) {
      case 0:
				out = TYPE_SENDER;
				break;
			case 1:
				out = TYPE_RECEIVER;
				break;
			case 2:
				out = TYPE_BANDWIDTH_ESTIMATION;
				break;
			default:
				out = null;
				break;
		}
    return out;
  }

  /**
   * The encoders use this value, so TYPE_SENDER keeps the number 0 wherever it is declared.
   */
  private final int value;

  private Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION(int value) {
    this.value = value;
  }
}

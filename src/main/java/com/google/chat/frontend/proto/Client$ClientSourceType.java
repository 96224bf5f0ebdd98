/*
 * Maps three source kinds to wire numbers 0, 1 and 2; getNumber returns the stored number and
 * forNumber maps a number back.
 */
package com.google.chat.frontend.proto;

/**
 * Protobuf enum {@code ClientSourceType}
 */
public enum Client$ClientSourceType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_SOURCE_TYPE = 0;</code>
   */
  UNKNOWN_SOURCE_TYPE(0),
  /**
   * <code>MOBILE = 1;</code>
   */
  MOBILE(1),
  /**
   * <code>WEB = 2;</code>
   */
  WEB(2),
  ;

  @Override
  public final int getNumber() { return value; }

  /**
   * Returns null for any number not listed, for example 3 or -1, so callers must handle an unknown
   * value.
   */
  public static Client$ClientSourceType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_SOURCE_TYPE;
      case 1: return MOBILE;
      case 2: return WEB;
      default: return null;
    }
  }

  private static com.google.protobuf.Internal.EnumLiteMap<Client$ClientSourceType> PARSER = new ClientSourceTypeParser();

  private final int value;

  private Client$ClientSourceType(int value) {
    this.value = value;
  }
}

/*
 * Protobuf-lite enum with two constants carrying the wire numbers 1 and 2, mapped both ways by
 * getNumber and forNumber.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientUpgradeType
    implements Internal.EnumLite {
  SUGGEST(1),
  FORCE(2),
  ;

  @Override
  public final int getNumber() { return value; }

  /**
   * Any number other than 1 or 2 returns null, including 0, so callers must handle null.
   */
  public static Client$ClientUpgradeType forNumber(int value) {
    switch (value) {
      case 1: return SUGGEST;
      case 2: return FORCE;
      default: return null;
    }
  }

  static private Internal.EnumLiteMap<Client$ClientUpgradeType> PARSER = new ClientUpgradeTypeParser();

  private final int value;

  private Client$ClientUpgradeType(int value) {
    this.value = value;
  }
}

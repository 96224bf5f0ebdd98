/*
 * Protobuf-lite enum with two constants numbered 0 and 1, converted by getNumber and forNumber.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientVerificationStatus
    implements Internal.EnumLite {
  UNKNOWN_VERIFICATION_STATUS(0),
  VERIFIED(1),
  ;

  @Override
  public final int getNumber() { return value; }

  /**
   * Only 0 and 1 map to constants; any other number, such as 2 or -1, returns null.
   */
  public static Client$ClientVerificationStatus forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_VERIFICATION_STATUS;
      case 1: return VERIFIED;
      default: return null;
    }
  }

  static private Internal.EnumLiteMap<Client$ClientVerificationStatus> PARSER = new ClientVerificationStatusParser();

  private final int value;

  private Client$ClientVerificationStatus(int value) {
    this.value = value;
  }
}

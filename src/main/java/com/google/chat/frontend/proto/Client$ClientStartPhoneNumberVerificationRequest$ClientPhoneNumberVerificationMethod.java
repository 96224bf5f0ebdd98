/*
 * Maps three phone-number verification methods to wire numbers 0, 1 and 2; each constant stores
 * its number in the constructor, and getNumber returns it.
 */
package com.google.chat.frontend.proto;

/**
 * Protobuf enum {@code ClientPhoneNumberVerificationMethod}
 */
public enum Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_VERIFICATION_METHOD = 0;</code>
   */
  UNKNOWN_VERIFICATION_METHOD(0),
  /**
   * <code>SMS_TO_APP = 1;</code>
   */
  SMS_TO_APP(1),
  /**
   * <code>SMS_TO_HUMAN = 2;</code>
   */
  SMS_TO_HUMAN(2),
  ;

  @Override
  public final int getNumber() { return value; }

  /**
   * Reverses getNumber by switching on the value: 1 gives SMS_TO_APP, while any number outside 0
   * to 2, such as 7, gives null, which callers must check before use.
   */
  public static Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_VERIFICATION_METHOD;
      case 1: return SMS_TO_APP;
      case 2: return SMS_TO_HUMAN;
      default: return null;
    }
  }

  private static com.google.protobuf.Internal.EnumLiteMap<Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod> PARSER = new ClientPhoneNumberVerificationMethodParser();

  private final int value;

  private Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod(int value) {
    this.value = value;
  }
}

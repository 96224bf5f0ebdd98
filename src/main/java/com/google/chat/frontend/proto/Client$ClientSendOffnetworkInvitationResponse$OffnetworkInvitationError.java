/*
 * Lists the four ways an off-network invitation can fail, each paired with the wire number held in
 * value. getNumber gives that number, and forNumber maps a number back to its constant.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError
    implements com.google.protobuf.p {
  SEND_FAILED(0),
  INVALID_ADDRESS(1),
  EXCEEDED_SPAM_QUOTA(2),
  EXCEEDED_ADDRESS_QUOTA(3),
  ;


  @Override
  public final int getNumber() { return value; }

  public static Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError forNumber(int value) {
    switch (value) {
      case 0: return SEND_FAILED;
      case 1: return INVALID_ADDRESS;
      case 2: return EXCEEDED_SPAM_QUOTA;
      case 3: return EXCEEDED_ADDRESS_QUOTA;
      // Any number outside 0 to 3 returns null rather than throwing, so callers must check for
      // null.
      default: return null;
    }
  }

  private static com.google.protobuf.au<Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError>
      internalValueMap =
        new OffnetworkInvitationErrorMap();

  private final int value;
  private Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError(int value) { this.value = value; }
}

/*
 * Enum of the two invitation affinity values, each carrying its wire number; getNumber returns
 * that number and fromNumber maps it back to a constant.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientConversation$ClientUserConversationState$InvitationAffinity
    implements com.google.protobuf.p {
  /**
   * <code>HIGH = 1;</code>
   */
  HIGH(1),
  /**
   * <code>LOW = 2;</code>
   */
  LOW(2),
  ;

  @Override
  public final int getNumber() { return value; }

  /**
   * Returns null for any number other than 1 or 2, so callers must check the result.
   */
  public static Client$ClientConversation$ClientUserConversationState$InvitationAffinity fromNumber(int value) {
    switch (value) {
      case 1: return HIGH;
      case 2: return LOW;
      default: return null;
    }
  }

  private static com.google.protobuf.au<Client$ClientConversation$ClientUserConversationState$InvitationAffinity>
      internalValueMap = new InvitationAffinityInternalValueMap();
  private final int value;

  private Client$ClientConversation$ClientUserConversationState$InvitationAffinity(int value) {
    this.value = value;
  }
}

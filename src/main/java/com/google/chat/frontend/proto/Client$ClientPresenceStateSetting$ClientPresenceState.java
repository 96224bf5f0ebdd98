/*
 * Lists the presence states a client can set, each tied to a fixed wire number (1, 10, 30, 40)
 * that getNumber returns and forNumber maps back.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientPresenceStateSetting$ClientPresenceState
    implements com.google.protobuf.p  {
  NONE(1),
  MOBILE(10),
  DESKTOP_IDLE(30),
  DESKTOP_ACTIVE(40),
  ;


  public final int getNumber() { return value; }

  // Returns null for numbers without a constant.
  public static Client$ClientPresenceStateSetting$ClientPresenceState forNumber(int value) {
    // The numbers are sparse, so for example 20 or 0 falls to the default branch.
    switch (value) {
      case 1: return NONE;
      case 10: return MOBILE;
      case 30: return DESKTOP_IDLE;
      case 40: return DESKTOP_ACTIVE;
      default: return null;
    }
  }

  private static com.google.protobuf.au<
      Client$ClientPresenceStateSetting$ClientPresenceState> parser = 
      new ClientPresenceStateValueMap();
    

  private final int value;

  private Client$ClientPresenceStateSetting$ClientPresenceState(int value) {
    this.value = value;
  }
}

/*
 * Names the presence parts a query can ask for, with wire numbers 1 to 3 returned by getNumber and
 * mapped back by forNumber.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientQueryPresenceRequest$ClientFieldMask
    implements com.google.protobuf.p  {
  REACHABILITY(1),
  AVAILABILITY(2),
  STATUS_MESSAGE(3),
  ;


  public final int getNumber() { return value; }

  // Returns null for numbers without a constant.
  public static Client$ClientQueryPresenceRequest$ClientFieldMask forNumber(int value) {
    // Any other number, such as 0 or 4, gives null, so callers must handle a missing constant.
    switch (value) {
      case 1: return REACHABILITY;
      case 2: return AVAILABILITY;
      case 3: return STATUS_MESSAGE;
      default: return null;
    }
  }

  private static com.google.protobuf.au<
      Client$ClientQueryPresenceRequest$ClientFieldMask> parser = 
      new ClientFieldMaskValueMap();
    

  private final int value;

  private Client$ClientQueryPresenceRequest$ClientFieldMask(int value) {
    this.value = value;
  }
}

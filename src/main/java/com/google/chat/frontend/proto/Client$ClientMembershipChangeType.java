/*
 * Maps the two membership change types to wire numbers 1 and 2 and back again; forNumber returns
 * null for any other number, such as 0 or 3.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientMembershipChangeType
  implements Internal.EnumLite
{
  JOIN(1), LEAVE(2);

  private static Internal.EnumLiteMap<Client$ClientMembershipChangeType> internalValueMap = new ClientMembershipChangeTypeValueMap();

  private final int value;

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  public static Client$ClientMembershipChangeType forNumber(int value)
  {
    switch (value) {
    case 1:
      return JOIN;
    case 2:
      return LEAVE;
    }
    return null;
  }

  private Client$ClientMembershipChangeType(int value) {
    this.value = value;
  }
}

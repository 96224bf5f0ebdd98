/*
 * Defines the two registration actions, REGISTER with wire number 1 and UNREGISTER with wire
 * number 2, and maps numbers back to constants.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientRegistrationType
  implements Internal.EnumLite
{
  REGISTER(1),
  UNREGISTER(2);

  private static Internal.EnumLiteMap<Client$ClientRegistrationType> PARSER = new ClientRegistrationTypeValueMap();
  private final int value;

  private Client$ClientRegistrationType(int value)
  {
    this.value = value;
  }

  /**
   * Returns null for any number other than 1 or 2, for example 0 or 3, so callers must handle an
   * unknown value themselves.
   */
  public static Client$ClientRegistrationType forNumber(int number)
  {
    Client$ClientRegistrationType type;
    switch (number)
    {
    case 1:
      type = REGISTER;
      break;
    case 2:
      type = UNREGISTER;
      break;
    default:
      type = null;
      break;
    }
    return type;
  }

  @Override
  public final int getNumber()
  {
    return this.value;
  }
}

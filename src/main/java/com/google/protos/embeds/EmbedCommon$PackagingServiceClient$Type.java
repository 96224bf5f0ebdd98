/*
 * Enumerates the two client platforms a PackagingServiceClient can name, each tied to the number
 * it is written with, and forNumber maps a number back to its constant.
 */
package com.google.protos.embeds;

import com.google.protobuf.au;

public enum EmbedCommon$PackagingServiceClient$Type implements com.google.protobuf.p
{
  ANDROID(1), 

  IOS(2);

  private static au<EmbedCommon$PackagingServiceClient$Type> internalValueMap = new PackagingServiceClientTypeValueMap();
  private final int value;

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  /**
   * Any other number, such as 0 or 3, gives null.
   */
  public static EmbedCommon$PackagingServiceClient$Type forNumber(int value) {
    switch (value) { case 1:
      return ANDROID;
    case 2:
      return IOS; }
    return null;
  }

  private EmbedCommon$PackagingServiceClient$Type(int value)
  {
    this.value = value;
  }
}

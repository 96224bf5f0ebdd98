/*
 * Enumerates four image URL formats, each paired with the number that SafeMobileUrl writes for its
 * urlFormat_ field; forNumber maps a number back to its constant.
 */
package com.google.protos.embeds;

import com.google.protobuf.au;

public enum EmbedCommon$SafeMobileUrl$ImageUrlFormat implements com.google.protobuf.p
{
  FIFE_LEGACY(1), 

  FIFE_CONTENT(2), 

  IMAGE_PROXY(3), 

  UNKNOWN(4);

  private static au<EmbedCommon$SafeMobileUrl$ImageUrlFormat> internalValueMap = new ImageUrlFormatValueMap();
  private final int value;

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  /**
   * Numbers outside 1 to 4, such as 0, give null rather than UNKNOWN, which is itself number 4.
   */
  public static EmbedCommon$SafeMobileUrl$ImageUrlFormat forNumber(int value) {
    switch (value) { case 1:
      return FIFE_LEGACY;
    case 2:
      return FIFE_CONTENT;
    case 3:
      return IMAGE_PROXY;
    case 4:
      return UNKNOWN; }
    return null;
  }

  private EmbedCommon$SafeMobileUrl$ImageUrlFormat(int value)
  {
    this.value = value;
  }
}

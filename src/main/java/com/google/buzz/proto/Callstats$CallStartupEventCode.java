/*
 * Lists the call startup outcome codes, each tied to a fixed integer that getNumber returns and
 * forNumber maps back. The numbers fall into blocks: 0 alone, 100 to 103, 200 to 220 and 300 to
 * 307, with no values between the blocks. forNumber is a plain switch that returns null for any
 * number not listed, so callers that read stored numbers must handle a null result.
 */
package com.google.buzz.proto;

public enum Callstats$CallStartupEventCode
  implements com.google.protobuf.p
{
  /**
   * The integer in each constant's parentheses is stored by the constructor and returned by
   * getNumber; CallStartupEntry writes this number for its code, so changing it changes the output
   * and what forNumber accepts.
   */
  SUCCESS(0),
  DECLINE(100),
  OTHER_DEVICE_RESPONDED(101),
  RING_TIMEOUT_CLIENT(102),
  RING_TIMEOUT_SERVER(103),
  ABUSE_BLOCKED(200),
  BLOCKED(201),
  BLOCKING(202),
  BROWSER_NOT_SUPPORTED(203),
  GEO_BLOCKED(204),
  GOOGLE_PLUS_DISABLED(205),
  MINORS_NOT_ALLOWED(206),
  MINORS_NOT_SUPPORTED(207),
  MOBILE_DATA_NOT_SUPPORTED(208),
  NOT_ALLOWED(209),
  NO_CONNECTIVITY(210),
  NO_PLUGIN(211),
  OBSOLETE_CLIENT_VERSION(212),
  PLUSSPAGE_NOT_IN_CIRCLE(213),
  PLUSPAGE_NO_ACCESS(214),
  PROFILE_SUSPENDED(215),
  ROOM_FULL(216),
  ROOM_NOT_FOUND_LINK(217),
  UNAUTHORIZED_HOA(218),
  USER_CANCELED(219),
  VIDEO_CHAT_DISABLED(220),
  AUTHENTICATION_FAILURE(300),
  BROKEN_PLUGIN(301),
  CLIENT_ERROR(302),
  JOIN_ERROR(303),
  JOIN_TIMEOUT(304),
  NETWORK_ERROR(305),
  ROOM_NOT_FOUND_ERROR(306),
  SERVICE_UNAVAILBLE(307);

  private static com.google.protobuf.au<Callstats$CallStartupEventCode> internalValueMap = new CallStartupEventCodeValueMap();
  private final int value;

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  /**
   * Does the reverse of getNumber: forNumber(216) gives ROOM_FULL, while forNumber(104) or
   * forNumber(-1) gives null.
   */
  public static Callstats$CallStartupEventCode forNumber(int paramInt)
  {
    Callstats$CallStartupEventCode localCallStartupEventCode;
    switch (paramInt)
    {
    // Any number outside the listed cases ends up here, including the gaps 1 to 99, 104 to 199,
    // 221 to 299 and anything above 307.
    default:
      localCallStartupEventCode = null;
      break;
    case 0:
      localCallStartupEventCode = SUCCESS;
      break;
    case 100:
      localCallStartupEventCode = DECLINE;
      break;
    case 101:
      localCallStartupEventCode = OTHER_DEVICE_RESPONDED;
      break;
    case 102:
      localCallStartupEventCode = RING_TIMEOUT_CLIENT;
      break;
    case 103:
      localCallStartupEventCode = RING_TIMEOUT_SERVER;
      break;
    case 200:
      localCallStartupEventCode = ABUSE_BLOCKED;
      break;
    case 201:
      localCallStartupEventCode = BLOCKED;
      break;
    case 202:
      localCallStartupEventCode = BLOCKING;
      break;
    case 203:
      localCallStartupEventCode = BROWSER_NOT_SUPPORTED;
      break;
    case 204:
      localCallStartupEventCode = GEO_BLOCKED;
      break;
    case 205:
      localCallStartupEventCode = GOOGLE_PLUS_DISABLED;
      break;
    case 206:
      localCallStartupEventCode = MINORS_NOT_ALLOWED;
      break;
    case 207:
      localCallStartupEventCode = MINORS_NOT_SUPPORTED;
      break;
    case 208:
      localCallStartupEventCode = MOBILE_DATA_NOT_SUPPORTED;
      break;
    case 209:
      localCallStartupEventCode = NOT_ALLOWED;
      break;
    case 210:
      localCallStartupEventCode = NO_CONNECTIVITY;
      break;
    case 211:
      localCallStartupEventCode = NO_PLUGIN;
      break;
    case 212:
      localCallStartupEventCode = OBSOLETE_CLIENT_VERSION;
      break;
    case 213:
      localCallStartupEventCode = PLUSSPAGE_NOT_IN_CIRCLE;
      break;
    case 214:
      localCallStartupEventCode = PLUSPAGE_NO_ACCESS;
      break;
    case 215:
      localCallStartupEventCode = PROFILE_SUSPENDED;
      break;
    case 216:
      localCallStartupEventCode = ROOM_FULL;
      break;
    case 217:
      localCallStartupEventCode = ROOM_NOT_FOUND_LINK;
      break;
    case 218:
      localCallStartupEventCode = UNAUTHORIZED_HOA;
      break;
    case 219:
      localCallStartupEventCode = USER_CANCELED;
      break;
    case 220:
      localCallStartupEventCode = VIDEO_CHAT_DISABLED;
      break;
    case 300:
      localCallStartupEventCode = AUTHENTICATION_FAILURE;
      break;
    case 301:
      localCallStartupEventCode = BROKEN_PLUGIN;
      break;
    case 302:
      localCallStartupEventCode = CLIENT_ERROR;
      break;
    case 303:
      localCallStartupEventCode = JOIN_ERROR;
      break;
    case 304:
      localCallStartupEventCode = JOIN_TIMEOUT;
      break;
    case 305:
      localCallStartupEventCode = NETWORK_ERROR;
      break;
    case 306:
      localCallStartupEventCode = ROOM_NOT_FOUND_ERROR;
      break;
    // The last case needs no break because nothing follows it in the switch.
    case 307:
      localCallStartupEventCode = SERVICE_UNAVAILBLE;
    }
    return localCallStartupEventCode;
  }

  /**
   * Runs once per constant during class initialization, with the number from that constant's
   * declaration.
   */
  private Callstats$CallStartupEventCode(int paramInt)
  {
    this.value = paramInt;
  }
}

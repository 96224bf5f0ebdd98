/*
 * Defines integer codes for why a call failed to start or ended, codes for invite and
 * unsupported-notification kinds, and OAuth scope strings. Two static tests sort an end cause into
 * a connectivity-related group and a network-error group. Both tests match on literal numbers
 * rather than the named constants, so a new or renumbered code must be added by value to each test
 * that should cover it. The call-end, call-enter and call-error codes share one int space, while
 * the invite and notification groups reuse small values such as 0 and 1 on their own.
 */
package com.google.android.libraries.hangouts.video;

public class VideoChatConstants {
   public static final int ASYNC_INVITE = 0;
   /**
    * AUTH_SCOPE is BASE_AUTH_SCOPE's "oauth2:" string with one more space-separated scope added at
    * the end. The two are separate literals, so a scope added to one does not appear in the other.
    */
   public static final String AUTH_SCOPE = "oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/identity.plus.page.impersonation https://www.googleapis.com/auth/chat.native";
   public static final String BASE_AUTH_SCOPE = "oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/identity.plus.page.impersonation";
   public static final int CALL_END_AUTO_EXIT_ON_EMPTY_HANGOUT = 1005;
   public static final int CALL_END_COULD_NOT_START = 1016;
   public static final int CALL_END_ERROR_INSUFFICIENT_FUNDS = 1014;
   public static final int CALL_END_HANDOFF_TO_CELLULAR = 1015;
   public static final int CALL_END_KICKED = 25;
   public static final int CALL_END_LOCAL_USER_ENDED = 1004;
   /**
    * CALL_END_MAX has the same value as CALL_ERROR_HANDOFF_TO_PSTN_ERROR_NETWORK_DISCONNECTED. A
    * cause of 1018 therefore matches both tests below.
    */
   public static final int CALL_END_MAX = 1018;
   public static final int CALL_END_MISSING_CODEC = 1008;
   public static final int CALL_END_NETWORK_DISCONNECTED = 1003;
   public static final int CALL_END_NONE = 0;
   public static final int CALL_END_NOT_GPLUS_USER = 27;
   public static final int CALL_END_NOT_ONGOING_AS_EXPECTED = 1012;
   public static final int CALL_END_PHONE_CALL = 1006;
   public static final int CALL_END_REFLECTOR_SHUTDOWN = 29;
   public static final int CALL_END_REMOTE_USER_ENDED = 1009;
   public static final int CALL_END_REMOTE_USER_UNAVAILABLE = 1007;
   public static final int CALL_END_RING_DECLINED = 1011;
   public static final int CALL_END_RING_UNANSWERED = 1010;
   public static final int CALL_END_SIG_CHANNEL_TIMEOUT = 22;
   public static final int CALL_END_SIG_SOCKET_CLOSED = 21;
   public static final int CALL_END_UNICORN_CHILD_BLOCKED = 28;
   public static final int CALL_END_UNKNOWN = 1;
   public static final int CALL_ENTER_ERROR_BLOCKED = 12;
   public static final int CALL_ENTER_ERROR_BLOCKING = 13;
   public static final int CALL_ENTER_ERROR_HANGOUT_OVER = 2;
   public static final int CALL_ENTER_ERROR_MATURE_CONTENT = 20;
   public static final int CALL_ENTER_ERROR_MAX_USERS = 14;
   public static final int CALL_ENTER_ERROR_MEDIA_SESSION_REJECTED = 16;
   public static final int CALL_ENTER_ERROR_NOT_ACCEPTABLE = 17;
   public static final int CALL_ENTER_ERROR_NO_NETWORK = 1001;
   public static final int CALL_ENTER_ERROR_ONGOING_PHONE_CALL = 1013;
   public static final int CALL_ENTER_ERROR_ROOM_LOCKED = 18;
   public static final int CALL_ENTER_ERROR_SERVER = 15;
   public static final int CALL_ENTER_ERROR_SIGNIN_FAILED = 1000;
   public static final int CALL_ENTER_ERROR_UNEXPECTED_ABUSE_RECORDABLE = 26;
   public static final int CALL_ENTER_ERROR_UNEXPECTED_HOA = 19;
   public static final int CALL_ENTER_ERROR_WIFI_REQUIRED = 1002;
   public static final int CALL_ENTER_TIMEOUT = 3;
   public static final int CALL_ENTER_TIMEOUT_CREATE_CONV = 4;
   public static final int CALL_ENTER_TIMEOUT_CREATE_HANGOUT_ID = 11;
   public static final int CALL_ENTER_TIMEOUT_ENTER_CHATROOM = 9;
   public static final int CALL_ENTER_TIMEOUT_INITIATE_SESSION = 10;
   public static final int CALL_ENTER_TIMEOUT_JID_LOOKUP = 6;
   public static final int CALL_ENTER_TIMEOUT_ROOM_CONFIG = 8;
   public static final int CALL_ENTER_TIMEOUT_ROOM_DISCOVERY = 7;
   public static final int CALL_ENTER_TIMEOUT_SIGN_IN = 5;
   public static final int CALL_ERROR_ANDROID_TELEPHONY_API_ERROR = 1017;
   public static final int CALL_ERROR_HANDOFF_TO_PSTN_ERROR_NETWORK_DISCONNECTED = 1018;
   public static final int CALL_ERROR_MEDIA_CONNECTIVITY_FAILURE = 23;
   public static final int CALL_ERROR_MEDIA_SESSION_TERMINATED_REMOTELY = 24;
   public static final int ENDCAUSE_EJECTED_BY_MODERATOR = 43;
   public static final int SYNC_INVITE = 1;
   public static final int UNSUPPORTED_NOTIFICATION_CONFIRM = 1;
   public static final int UNSUPPORTED_NOTIFICATION_FYI = 0;
   public static final int UNSUPPORTED_NOTIFICATION_INTERRUPT = 2;

   /**
    * Returns true for these causes: unknown end (1); every enter timeout (3 to 11); the
    * socket-closed, channel-timeout and media-connectivity codes (21 to 23); sign-in failure, no
    * network, wifi required and network disconnected (1000 to 1003); and 1017 and 1018. Any other
    * value gives false, including 0, kicked (25) and ejected by moderator (43).
    */
   public static boolean isConnectivityRelatedIssue(int endCause) {
      boolean related;
      switch(endCause) {
      case 1:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 21:
      case 22:
      case 23:
      case 1000:
      case 1001:
      case 1002:
      case 1003:
      case 1017:
      case 1018:
         related = true;
         break;
      default:
         related = false;
         break;
      }

      return related;
   }

   /**
    * This set overlaps the connectivity set above but is not contained in it. For example,
    * isNetworkError(1015) is true while isConnectivityRelatedIssue(1015) is false, and for cause 1
    * the two answers are the other way round.
    */
   public static boolean isNetworkError(int endCause) {
      boolean networkError;
      if(endCause != 21 && endCause != 22 && endCause != 1003 && endCause != 1015 && endCause != 23 && endCause != 1018) {
         networkError = false;
      } else {
         networkError = true;
      }

      return networkError;
   }
}

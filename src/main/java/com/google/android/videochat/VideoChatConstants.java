/*
 * Shared integer codes and one scope string for the video chat client. The codes cover
 * notification levels, invite modes, and call-end or entry-error reasons numbered 0 to 25.
 */
package com.google.android.videochat;

public class VideoChatConstants {
    /**
     * A single token-type string: a prefix followed by scopes separated by spaces.
     */
    public static final String AUTH_SCOPE = "oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/chat.native";
    public static final int UNSUPPORTED_NOTIFICATION_FYI = 0;
    public static final int UNSUPPORTED_NOTIFICATION_CONFIRM = 1;
    public static final int UNSUPPORTED_NOTIFICATION_INTERRUPT = 2;
    /**
     * Invite modes passed as inviteType to VideoChat.inviteUsers and
     * inviteConversationParticipants.
     */
    public static final int ASYNC_INVITE = 0;
    public static final int SYNC_INVITE = 1;
    /**
     * Reason codes are contiguous from 0 to 25. The ENTER_ERROR and END names share one numbering.
     */
    public static final int CALL_END_NONE = 0;
    public static final int CALL_END_UNKNOWN = 1;
    public static final int CALL_ENTER_ERROR_HANGOUT_OVER = 2;
    public static final int CALL_ENTER_ERROR_TIMEOUT = 3;
    public static final int CALL_ENTER_ERROR_BLOCKED = 4;
    public static final int CALL_ENTER_ERROR_BLOCKING = 5;
    public static final int CALL_ENTER_ERROR_MAX_USERS = 6;
    public static final int CALL_ENTER_ERROR_SERVER = 7;
    public static final int CALL_ENTER_ERROR_MEDIA_SESSION_REJECTED = 8;
    public static final int CALL_ENTER_ERROR_OUTDATED_CLIENT = 9;
    public static final int CALL_ENTER_ERROR_UNEXPECTED_HOA = 10;
    public static final int CALL_ENTER_ERROR_MATURE_CONTENT = 11;
    public static final int CALL_END_NETWORK_PROBLEM = 12;
    public static final int CALL_END_KICKED = 13;
    public static final int CALL_ENTER_ERROR_SIGNIN_FAILED = 14;
    public static final int CALL_ENTER_ERROR_NO_NETWORK = 15;
    public static final int CALL_ENTER_ERROR_WIFI_REQUIRED = 16;
    /**
     * VideoChat.terminateCall accepts only 17, 18, 19, 23, 24 and 25, and it throws for every
     * other code listed here.
     */
    public static final int CALL_END_LOCAL_USER_ENDED = 17;
    public static final int CALL_END_AUTO_EXIT_ON_EMPTY_HANGOUT = 18;
    public static final int CALL_END_PHONE_CALL = 19;
    public static final int CALL_END_REMOTE_USER_UNAVAILABLE = 20;
    public static final int CALL_END_MISSING_CODEC = 21;
    public static final int CALL_END_REMOTE_USER_ENDED = 22;
    public static final int CALL_END_RING_UNASWERED = 23;
    public static final int CALL_END_RING_DECLINED = 24;
    public static final int CALL_END_NOT_ONGOING_AS_EXPECTED = 25;
    /**
     * Equals the highest reason code, 25, and is visible only within this package.
     */
    static final int CALL_END_MAX = 25;

    public VideoChatConstants() {
    }
}

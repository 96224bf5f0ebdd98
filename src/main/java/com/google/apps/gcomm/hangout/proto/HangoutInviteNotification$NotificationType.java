/*
 * Enum with the single constant UNKNOWN at wire number 0; forNumber converts a wire number back
 * into that constant.
 */
package com.google.apps.gcomm.hangout.proto;

/**
 * How the invitation is shown; no caller names a value.
 */
public enum HangoutInviteNotification$NotificationType implements com.google.protobuf.p {
    UNKNOWN(0);

    private static final com.google.protobuf.au<HangoutInviteNotification$NotificationType> internalValueMap = new NotificationTypeValueMap();
    private final int value;

    private HangoutInviteNotification$NotificationType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Only 0 maps to a constant; any other number, negatives included, returns null, so
     * HangoutInviteNotificationBuilder drops the field.
     */
    public static HangoutInviteNotification$NotificationType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}

/*
 * Enum whose only constant, UNKNOWN, has wire number 0; forNumber turns a wire number back into a
 * constant.
 */
package com.google.apps.gcomm.hangout.proto;

/**
 * The kind of hangout; no caller names a value.
 */
public enum HangoutInviteNotification$HangoutType implements com.google.protobuf.p {
    UNKNOWN(0);

    private static final com.google.protobuf.au<HangoutInviteNotification$HangoutType> internalValueMap = new HangoutTypeValueMap();
    private final int value;

    private HangoutInviteNotification$HangoutType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Only 0 maps to a constant; every other number returns null, and
     * HangoutInviteNotificationBuilder then leaves hangoutType unset.
     */
    public static HangoutInviteNotification$HangoutType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}

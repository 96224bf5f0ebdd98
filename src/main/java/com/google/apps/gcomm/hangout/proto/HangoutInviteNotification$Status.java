/*
 * Enum whose only constant, UNKNOWN, carries wire number 0; forNumber turns a wire number back
 * into a constant.
 */
package com.google.apps.gcomm.hangout.proto;

/**
 * The invitation's state; no caller names a value.
 */
public enum HangoutInviteNotification$Status implements com.google.protobuf.p {
    UNKNOWN(0);

    private static final com.google.protobuf.au<HangoutInviteNotification$Status> internalValueMap = new StatusValueMap();
    private final int value;

    private HangoutInviteNotification$Status(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Only 0 maps to a constant; every other number returns null, which makes
     * HangoutInviteNotificationBuilder drop the status field.
     */
    public static HangoutInviteNotification$Status forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}

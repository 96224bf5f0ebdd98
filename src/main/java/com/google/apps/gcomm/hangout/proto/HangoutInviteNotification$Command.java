/*
 * Enum whose only constant, UNKNOWN, carries wire number 0; forNumber turns a wire number back
 * into a constant.
 */
package com.google.apps.gcomm.hangout.proto;

/**
 * What the invitation asks for; no caller names a value.
 */
public enum HangoutInviteNotification$Command implements com.google.protobuf.p {
    UNKNOWN(0);

    private static final com.google.protobuf.au<HangoutInviteNotification$Command> internalValueMap = new CommandValueMap();
    private final int value;

    private HangoutInviteNotification$Command(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Only 0 maps to a constant; every other number returns null, which makes
     * HangoutInviteNotificationBuilder drop the command field.
     */
    public static HangoutInviteNotification$Command forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}

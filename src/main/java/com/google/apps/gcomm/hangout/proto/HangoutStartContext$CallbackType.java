/*
 * Enum of callback kinds with one constant, UNKNOWN, on wire number 0. getNumber gives a
 * constant's number and forNumber maps a number back to its constant.
 */
package com.google.apps.gcomm.hangout.proto;

/**
 * How the starter is called back; no caller names a value.
 */
public enum HangoutStartContext$CallbackType implements com.google.protobuf.p {
    UNKNOWN(0);

    private static final com.google.protobuf.au<HangoutStartContext$CallbackType> internalValueMap = new CallbackTypeValueMap();
    private final int value;

    private HangoutStartContext$CallbackType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Every number except 0 gives null, not UNKNOWN, so a caller decoding the wire must check for
     * null.
     */
    public static HangoutStartContext$CallbackType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}

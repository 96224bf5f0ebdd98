/*
 * Enum of start sources with one constant, UNKNOWN, on wire number 0. getNumber and forNumber
 * convert between a constant and its number.
 */
package com.google.apps.gcomm.hangout.proto;

/**
 * Where the start came from; no caller names a value.
 */
public enum HangoutStartContext$Source implements com.google.protobuf.p {
    UNKNOWN(0);

    private static final com.google.protobuf.au<HangoutStartContext$Source> internalValueMap = new SourceValueMap();
    private final int value;

    private HangoutStartContext$Source(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number other than 0 gives null, not UNKNOWN, so callers must check for null.
     */
    public static HangoutStartContext$Source forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}

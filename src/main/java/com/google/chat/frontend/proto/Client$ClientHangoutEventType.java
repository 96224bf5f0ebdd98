/*
 * Lists hangout event types with their wire numbers and maps a number back to its constant.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientHangoutEventType implements
        com.google.protobuf.Internal.EnumLite {
    START_HANGOUT(1),
    END_HANGOUT(2),
    JOIN_HANGOUT(3),
    LEAVE_HANGOUT(4),
    /**
     * Declared before HANGOUT_COMING_SOON yet numbered 6, so ordinal() does not equal the number
     * minus one; use getNumber for the wire value.
     */
    ONGOING_HANGOUT(6),
    HANGOUT_COMING_SOON(5),
    ;

    private final int value;

    public final int getNumber() {
        return value;
    }

    /**
     * Maps numbers 1 to 6 explicitly and returns null for any other, such as 0 or 7, so callers
     * must handle an unknown value.
     */
    public static Client$ClientHangoutEventType forNumber(int value) {
        Client$ClientHangoutEventType validValue;
        switch (value) {
            case 1:
                validValue = START_HANGOUT;
                break;
            case 2:
                validValue = END_HANGOUT;
                break;
            case 3:
                validValue = JOIN_HANGOUT;
                break;
            case 4:
                validValue = LEAVE_HANGOUT;
                break;
            case 5:
                validValue = HANGOUT_COMING_SOON;
                break;
            case 6:
                validValue = ONGOING_HANGOUT;
                break;
            default:
                validValue = null;
        }
        return validValue;
    }

    private static com.google.protobuf.Internal.EnumLiteMap<Client$ClientHangoutEventType> internalValueMap =
            new HangoutEventTypeValueMap();

    private Client$ClientHangoutEventType(int value) {
        this.value = value;
    }
}

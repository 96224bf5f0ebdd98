/*
 * Enum of two focus states, each carrying the number that represents it on the wire; forNumber
 * maps numbers back to constants and returns null for any number other than 1 or 2.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientFocusType implements com.google.protobuf.Internal.EnumLite {
    FOCUS(1),
    UNFOCUS(2);
    
    private static com.google.protobuf.Internal.EnumLiteMap<Client$ClientFocusType> PARSER;
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Client$ClientFocusType forNumber(int value) {
        switch (value) {
            case 1:
                return FOCUS;
            case 2:
                return UNFOCUS;
            default:
                return null;
        }
    }

    private Client$ClientFocusType(int value) {
        this.value = value;
    }

    static {
        PARSER = new ClientFocusTypeParser();
    }
}

/*
 * Lists the gender values with wire numbers 0 to 2 and converts between constants and numbers.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientEntityProperties$Gender implements com.google.protobuf.p {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2);
    
    private static com.google.protobuf.au<Client$ClientEntityProperties$Gender> internalValueMap;
    private final int value;

    static {
        internalValueMap = new GenderValueMap();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Unknown numbers such as 3 or -1 yield null. 0 maps to UNKNOWN, which is a real constant and
     * not the null case.
     */
    public static Client$ClientEntityProperties$Gender forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return MALE;
            case 2:
                return FEMALE;
            default:
                return null;
        }
    }

    private Client$ClientEntityProperties$Gender(int value) {
        this.value = value;
    }
}

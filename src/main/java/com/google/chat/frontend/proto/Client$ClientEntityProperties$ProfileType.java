/*
 * Lists the profile types NONE, ES_USER and PAGE with wire numbers 0 to 2 and converts numbers
 * back to constants.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientEntityProperties$ProfileType implements com.google.protobuf.p {
    NONE(0),
    ES_USER(1),
    PAGE(2);
    
    private static com.google.protobuf.au<Client$ClientEntityProperties$ProfileType> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ProfileTypeValueMap();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number outside 0 to 2 gives null instead of an exception, while 0 is valid and yields
     * NONE.
     */
    public static Client$ClientEntityProperties$ProfileType forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return ES_USER;
            case 2:
                return PAGE;
            default:
                return null;
        }
    }

    private Client$ClientEntityProperties$ProfileType(int value) {
        this.value = value;
    }
}

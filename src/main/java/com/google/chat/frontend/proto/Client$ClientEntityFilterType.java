/*
 * Lists the entity filter kinds with their wire numbers 1 to 4 and maps numbers back to constants.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientEntityFilterType implements com.google.protobuf.p {
    GOOGLE_PLUS_PERSON(1),
    GOOGLE_PLUS_PUBLIC_PROFILE(2),
    GOOGLE_PLUS_CIRCLE(3),
    XMPP_CONTACT(4);
    
    private static com.google.protobuf.au<Client$ClientEntityFilterType> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ClientEntityFilterTypeValueMap();
    }

    /**
     * Any value outside 1 to 4, including 0 and negative numbers, returns null instead of
     * throwing, so callers must check the result.
     */
    public static Client$ClientEntityFilterType forNumber(int value) {
        switch (value) {
            case 1:
                return GOOGLE_PLUS_PERSON;
            case 2:
                return GOOGLE_PLUS_PUBLIC_PROFILE;
            case 3:
                return GOOGLE_PLUS_CIRCLE;
            case 4:
                return XMPP_CONTACT;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private Client$ClientEntityFilterType(int value) {
        this.value = value;
    }
}

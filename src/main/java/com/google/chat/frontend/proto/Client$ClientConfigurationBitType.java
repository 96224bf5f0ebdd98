/*
 * Lists the kinds of per-client configuration bits with wire numbers 1 through 7 and maps between
 * constants and numbers in both directions: getNumber gives a constant's number and forNumber
 * looks a constant up by number.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientConfigurationBitType implements Internal.EnumLite {
    QUASAR_MARKETING_PROMO_DISMISSED(1),
    GPLUS_SIGNUP_PROMO_DISMISSED(2),
    CHAT_WITH_CIRCLES_ACCEPTED(3),
    CHAT_WITH_CIRCLES_PROMO_DISMISSED(4),
    ALLOWED_FOR_DOMAIN(5),
    GMAIL_CHAT_ARCHIVE_ENABLED(6),
    GPLUS_UPGRADE_ALLOWED_FOR_DOMAIN(7);

    /**
     * Lookup map created once, in the static block, when the enum class loads.
     */
    private static Internal.EnumLiteMap<Client$ClientConfigurationBitType> parser;
    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for any number outside 1 to 7, such as 0 or 8, so callers must handle an
     * unknown value.
     */
    public static Client$ClientConfigurationBitType forNumber(int i) {
        Client$ClientConfigurationBitType client$ClientConfigurationBitType = null;
        switch (i) {
            case 1:
                client$ClientConfigurationBitType = QUASAR_MARKETING_PROMO_DISMISSED;
                break;
            case 2:
                client$ClientConfigurationBitType = GPLUS_SIGNUP_PROMO_DISMISSED;
                break;
            case 3:
                client$ClientConfigurationBitType = CHAT_WITH_CIRCLES_ACCEPTED;
                break;
            case 4:
                client$ClientConfigurationBitType = CHAT_WITH_CIRCLES_PROMO_DISMISSED;
                break;
            case 5:
                client$ClientConfigurationBitType = ALLOWED_FOR_DOMAIN;
                break;
            case 6:
                client$ClientConfigurationBitType = GMAIL_CHAT_ARCHIVE_ENABLED;
                break;
            case 7:
                client$ClientConfigurationBitType = GPLUS_UPGRADE_ALLOWED_FOR_DOMAIN;
                break;
        }
        return client$ClientConfigurationBitType;
    }

    static {
        parser = new ClientConfigurationBitTypeMap();
    }

    /**
     * Each constant keeps its wire number here, and getNumber returns it unchanged.
     */
    private Client$ClientConfigurationBitType(int i) {
        value = i;
    }
}

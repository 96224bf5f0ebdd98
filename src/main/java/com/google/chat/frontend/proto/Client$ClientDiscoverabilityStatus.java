/*
 * Lists discoverability states with wire numbers 0 to 3 and converts numbers back to constants.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientDiscoverabilityStatus implements Internal.EnumLite {
    /**
     * Number 0 is a real constant here, so a zero value maps to UNKNOWN_DISCOVERABILITY_STATUS
     * rather than null.
     */
    UNKNOWN_DISCOVERABILITY_STATUS(0),
    OPTED_IN_AND_DISCOVERABLE(1),
    OPTED_IN_BUT_NOT_DISCOVERABLE(2),
    OPTED_OUT(3);

    private static Internal.EnumLiteMap<Client$ClientDiscoverabilityStatus> PARSER = new ClientDiscoverabilityStatusMap();
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Client$ClientDiscoverabilityStatus forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_DISCOVERABILITY_STATUS;
            case 1:
                return OPTED_IN_AND_DISCOVERABLE;
            case 2:
                return OPTED_IN_BUT_NOT_DISCOVERABLE;
            case 3:
                return OPTED_OUT;
            default:
                // Numbers outside 0 to 3, such as 4 or -1, return null.
                return null;
        }
    }

    Client$ClientDiscoverabilityStatus(int value) {
        this.value = value;
    }
}

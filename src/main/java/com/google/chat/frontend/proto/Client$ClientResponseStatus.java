/*
 * Lists the eight response status values with fixed numbers 0 to 7, lets each constant report its
 * number through getNumber, and maps a number back to a constant with forNumber.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientResponseStatus implements com.google.protobuf.p {
    UNKNOWN(0),
    OK(1),
    ERROR_BUSY(2),
    ERROR_UNEXPECTED(3),
    ERROR_INVALID_REQUEST(4),
    ERROR_RETRY_LIMIT(5),
    ERROR_FORWARDED(6),
    ERROR_QUOTA_EXCEEDED(7);

    private static com.google.protobuf.au<Client$ClientResponseStatus> internalValueMap;
    private final int value;

    static {
        // The converter is created once when the enum class is initialised.
        Client$ClientResponseStatus.internalValueMap = new ClientResponseStatusConverter();
    }

    Client$ClientResponseStatus(final int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 7 yields null rather than a constant, e.g. forNumber(8) or
     * forNumber(-1), so callers mapping raw numbers must handle null.
     */
    public static Client$ClientResponseStatus forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 7: {
                return Client$ClientResponseStatus.ERROR_QUOTA_EXCEEDED;
            }
            case 6: {
                return Client$ClientResponseStatus.ERROR_FORWARDED;
            }
            case 5: {
                return Client$ClientResponseStatus.ERROR_RETRY_LIMIT;
            }
            case 4: {
                return Client$ClientResponseStatus.ERROR_INVALID_REQUEST;
            }
            case 3: {
                return Client$ClientResponseStatus.ERROR_UNEXPECTED;
            }
            case 2: {
                return Client$ClientResponseStatus.ERROR_BUSY;
            }
            case 1: {
                return Client$ClientResponseStatus.OK;
            }
            case 0: {
                return Client$ClientResponseStatus.UNKNOWN;
            }
        }
    }

    /**
     * Returns the number given in the constant's declaration, the same number forNumber accepts
     * for it: OK gives 1 and forNumber(1) gives OK.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }
}

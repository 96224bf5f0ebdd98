/*
 * Protobuf lite enum for a client status, with a single constant UNKNOWN whose wire number is 1,
 * plus a static lookup that maps numbers back to constants.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientPresenceError$ClientStatus implements Internal.EnumLite {
    UNKNOWN(1);
    private static Internal.EnumLiteMap<Client$ClientPresenceError$ClientStatus> PARSER;
    private final int value;
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    /**
     * Returns UNKNOWN for 1 and null for any other number, so callers must handle a null for
     * values they do not recognize.
     */
    public static Client$ClientPresenceError$ClientStatus forNumber(int value) {
        if (value != 1) {
            return null;
        }
        return UNKNOWN;
    }
    
    static {
        // PARSER is assigned a ClientPresenceErrorStatusParser as the Internal.EnumLiteMap for
        // this enum.
        PARSER = new ClientPresenceErrorStatusParser();
    }
    
    private Client$ClientPresenceError$ClientStatus(int value) {
        this.value = value;
    }
}

/*
 * Defines the media kinds as enum constants, each carrying the number used for it on the wire, and
 * forNumber turns those numbers back into constants.
 */
package com.google.buzz.proto;

import com.google.protobuf.Internal;

public enum Callstats$CallPerfLogEntry$DataPoint$Media$TYPE implements Internal.EnumLite {
    /**
     * <code>TYPE_UNKNOWN = 0;</code>
     */
    TYPE_UNKNOWN(0),
    /**
     * <code>TYPE_AUDIO = 1;</code>
     */
    TYPE_AUDIO(1),
    /**
     * <code>TYPE_VIDEO = 2;</code>
     */
    TYPE_VIDEO(2),
    /**
     * <code>TYPE_DATA = 3;</code>
     */
    TYPE_DATA(3),
    ;

    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    public static Callstats$CallPerfLogEntry$DataPoint$Media$TYPE forNumber(int number) {
        // Any number outside 0 to 3, such as 4 or -1, matches no case, so the method returns null.
        Callstats$CallPerfLogEntry$DataPoint$Media$TYPE result = null;
        switch (number) {
            case 0:
                result = TYPE_UNKNOWN;
                break;
            case 1:
                result = TYPE_AUDIO;
                break;
            case 2:
                result = TYPE_VIDEO;
                break;
            case 3:
                result = TYPE_DATA;
                break;
        }
        return result;
    }

    // maps wire numbers back to constants
    private static Internal.EnumLiteMap<Callstats$CallPerfLogEntry$DataPoint$Media$TYPE>
            internalValueMap =
            new MediaTypeValueMap();

    Callstats$CallPerfLogEntry$DataPoint$Media$TYPE(int value) {
        // Stores the wire number that getNumber returns.
        this.value = value;
    }
}

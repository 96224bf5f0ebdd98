/*
 * Lists the five media kinds a photo record can carry, each bound to a fixed int. getNumber
 * returns that int and forNumber maps an int back to its constant; internalValueMap holds a
 * PhotoMediaTypeMap.
 */
package com.google.protos.embeds;

import com.google.protobuf.au;

public enum PlusPhotoItem$PlusPhoto$PhotoMediaType implements com.google.protobuf.p {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>PHOTO = 1;</code>
     */
    PHOTO(1),
    /**
     * <code>VIDEO = 2;</code>
     */
    VIDEO(2),
    /**
     * <code>PHOTOSPHERE = 3;</code>
     */
    PHOTOSPHERE(3),
    /**
     * <code>ANIMATED_PHOTO = 4;</code>
     */
    ANIMATED_PHOTO(4), ;

    private static au<PlusPhotoItem$PlusPhoto$PhotoMediaType> internalValueMap =
            new PhotoMediaTypeMap();
    private final int value;

    PlusPhotoItem$PlusPhoto$PhotoMediaType(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 4 yields null rather than an exception, e.g. forNumber(7), so
     * callers must check the result.
     */
    public static PlusPhotoItem$PlusPhoto$PhotoMediaType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return PHOTO;
            case 2:
                return VIDEO;
            case 3:
                return PHOTOSPHERE;
            case 4:
                return ANIMATED_PHOTO;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return value;
    }

}

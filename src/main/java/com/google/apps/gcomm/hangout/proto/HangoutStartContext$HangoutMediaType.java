/*
 * Enum of a hangout's media with two constants, on wire numbers 1 and 2. getNumber gives a
 * constant's number and forNumber maps a number back to its constant.
 */
package com.google.apps.gcomm.hangout.proto;

/**
 * The media of a hangout, as in the chat messages' hangout media type.
 */
public enum HangoutStartContext$HangoutMediaType implements com.google.protobuf.p {
    AUDIO_VIDEO(1),
    AUDIO_ONLY(2);

    private static final com.google.protobuf.au<HangoutStartContext$HangoutMediaType> internalValueMap = new HangoutMediaTypeValueMap();
    private final int value;

    private HangoutStartContext$HangoutMediaType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * No constant has number 0, so forNumber(0) returns null, as does any number other than 1 or
     * 2; HangoutStartContext uses AUDIO_VIDEO as its default instead.
     */
    public static HangoutStartContext$HangoutMediaType forNumber(int value) {
        switch (value) {
            case 1:
                return AUDIO_VIDEO;
            case 2:
                return AUDIO_ONLY;
            default:
                return null;
        }
    }
}

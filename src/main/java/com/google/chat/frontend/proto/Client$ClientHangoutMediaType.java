/*
 * Defines the two hangout media types as protobuf enum constants, each tied to a fixed wire number
 * that getNumber returns and forNumber maps back to a constant.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientHangoutMediaType implements com.google.protobuf.p {
    AUDIO_VIDEO(1),
    AUDIO_ONLY(2);

    private static com.google.protobuf.au<Client$ClientHangoutMediaType> internalValueMap = new ClientHangoutMediaTypeValueMap();
    private final int value;

    @Override // com.google.protobuf.p
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number other than 1 or 2 gives null, so callers decoding an unrecognized value must
     * check for null.
     */
    public static Client$ClientHangoutMediaType forNumber(int i) {
        switch (i) {
            case 1:
                return AUDIO_VIDEO;
            case 2:
                return AUDIO_ONLY;
            default:
                return null;
        }
    }

    private Client$ClientHangoutMediaType(int i) {
        this.value = i;
    }
}

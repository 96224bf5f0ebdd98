/*
 * Defines the two hangout notification statuses, ACCEPTED and IGNORED, as protobuf enum constants
 * whose wire numbers getNumber exposes and forNumber resolves.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientHangoutNotificationStatus implements com.google.protobuf.p {
    ACCEPTED(1),
    IGNORED(2);

    private static com.google.protobuf.au<Client$ClientHangoutNotificationStatus> internalValueMap = new ClientHangoutNotificationStatusValueMap();
    private final int value;

    @Override // com.google.protobuf.p
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 1 and 2 give null rather than an exception; for example, forNumber(3) is
     * null.
     */
    public static Client$ClientHangoutNotificationStatus forNumber(int i) {
        switch (i) {
            case 1:
                return ACCEPTED;
            case 2:
                return IGNORED;
            default:
                return null;
        }
    }

    private Client$ClientHangoutNotificationStatus(int i) {
        this.value = i;
    }
}

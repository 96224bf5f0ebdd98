/*
 * Lists the two statuses an invitee error can report, active participant and inactive participant,
 * with wire numbers 1 and 2 that getNumber returns and forNumber looks up.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientInviteeError$ClientStatus implements com.google.protobuf.p {
    INVITED_ACTIVE_PARTICIPANT(1),
    INVITED_INACTIVE_PARTICIPANT(2);

    private static com.google.protobuf.au<Client$ClientInviteeError$ClientStatus> internalValueMap = new ClientInviteeErrorStatusValueMap();
    private final int value;

    @Override // com.google.protobuf.p
    public final int getNumber() {
        return this.value;
    }

    /**
     * Unknown numbers map to null. ClientInviteeError avoids a null status on its default instance
     * by starting from INVITED_ACTIVE_PARTICIPANT.
     */
    public static Client$ClientInviteeError$ClientStatus forNumber(int i) {
        switch (i) {
            case 1:
                return INVITED_ACTIVE_PARTICIPANT;
            case 2:
                return INVITED_INACTIVE_PARTICIPANT;
            default:
                return null;
        }
    }

    private Client$ClientInviteeError$ClientStatus(int i) {
        this.value = i;
    }
}

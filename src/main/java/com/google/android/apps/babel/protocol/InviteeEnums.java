package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientInviteeError$ClientStatus;

/**
 * Local int codes of the invitee enums of the chat protocol.
 */
public final class InviteeEnums {

    private InviteeEnums() {
    }

    /**
     * Status of an invited person: 1 active in chat, 2 not active; -1 for none.
     */
    public static final class InviteeStatus {

        private InviteeStatus() {
        }

        public static int fromProtobuf(Client$ClientInviteeError$ClientStatus status) {
            return status == null ? -1 : status.getNumber();
        }
    }
}

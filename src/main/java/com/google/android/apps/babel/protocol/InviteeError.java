/*
 * Converts ClientInviteeError protos into Serializable records that say which invitee failed and
 * why. The proto status is mapped to an int through InviteeEnums.InviteeStatus.fromProtobuf.
 * parseClientInviteeErrorList builds one record per proto, in input order.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientInviteeError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates an invitee error.
 */
public class InviteeError implements Serializable {

    private static final long serialVersionUID = 1L;

    public InviteeId inviteId;

    public String firstName;

    public String fullName;

    public int status;

    public String description;

    public InviteeError(Client$ClientInviteeError clientInviteeError) {
        // Builds the InviteeId through its proto constructor, which copies the gaia, chat and
        // circle ids.
        inviteId = new InviteeId(clientInviteeError.getInviteeId());
        firstName = clientInviteeError.getFirstName();
        fullName = clientInviteeError.getFullName();
        status = InviteeEnums.InviteeStatus.fromProtobuf(clientInviteeError.getStatus());
        description = clientInviteeError.getErrorDescription();
    }

    public static List<InviteeError> parseClientInviteeErrorList(
            List<Client$ClientInviteeError> clientInviteeErrorList) {
        List<InviteeError> inviteeErrorList = new ArrayList<InviteeError>();
        for (Client$ClientInviteeError clientInviteeError : clientInviteeErrorList) {
            inviteeErrorList.add(new InviteeError(clientInviteeError));
        }
        return inviteeErrorList;
    }

}

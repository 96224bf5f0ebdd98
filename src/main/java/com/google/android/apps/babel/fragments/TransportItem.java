package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;

/**
 * One way to reach the conversation's other side in the transport spinner: a participant's
 * chat id, or a phone number for SMS.
 */
public class TransportItem {
    public final String name;
    public final InviteeId inviteeId;
    public final String phoneNumber;
    public final ParticipantEntity contact;
    public final boolean isDefault;

    public TransportItem(String name, InviteeId inviteeId, String phoneNumber,
            ParticipantEntity contact, boolean isDefault) {
        this.name = name;
        this.inviteeId = inviteeId;
        this.phoneNumber = phoneNumber;
        this.contact = contact;
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return phoneNumber != null ? phoneNumber : name;
    }
}

package com.google.android.apps.babel.protocol;

import java.io.Serializable;

/**
 * The presence of one participant, or null availability when the server had none.
 */
public class UserPresence implements Serializable {
    private static final long serialVersionUID = 1L;
    public final ParticipantId participantId;
    public final Presence availability;

    public UserPresence(ParticipantId participantId, Presence availability) {
        this.participantId = participantId;
        this.availability = availability;
    }
}

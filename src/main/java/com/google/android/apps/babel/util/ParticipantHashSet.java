/*
 * A HashSet of participant IDs that can start empty or be filled from any collection of IDs.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.Collection;
import java.util.HashSet;

/**
 * A set of participants.
 */
public class ParticipantHashSet extends HashSet<ParticipantId> {

    private static final long serialVersionUID = 1L;

    public ParticipantHashSet() {
    }

    public ParticipantHashSet(Collection<ParticipantId> participantIds) {
        // Copies the given IDs into the new set, dropping any duplicates.
        super(participantIds);
    }
}

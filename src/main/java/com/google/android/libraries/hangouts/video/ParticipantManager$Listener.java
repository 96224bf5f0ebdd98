/*
 * Callbacks that ParticipantManager calls directly, outside the main-thread batch, as participants
 * join, leave or gain focus.
 */
package com.google.android.libraries.hangouts.video;

public interface ParticipantManager$Listener {
    void onParticipantAdded(Participant participant);

    void onParticipantRemoved(Participant participant);

    void onFocusedParticipantChanged(Participant participant);
}

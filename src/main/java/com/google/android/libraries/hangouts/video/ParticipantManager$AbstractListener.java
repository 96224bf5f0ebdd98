/*
 * Gives every ParticipantManager$Listener callback an empty body, so a subclass overrides only the
 * events it needs.
 */
package com.google.android.libraries.hangouts.video;

/**
 * Listener with empty implementations of all callbacks.
 */
public abstract class ParticipantManager$AbstractListener implements ParticipantManager$Listener {
    @Override
    public void onParticipantAdded(Participant participant) {
    }

    @Override
    public void onParticipantRemoved(Participant participant) {
    }

    @Override
    public void onFocusedParticipantChanged(Participant participant) {
    }
}

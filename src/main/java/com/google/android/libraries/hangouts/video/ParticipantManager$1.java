/*
 * Flushes the participant changes that ParticipantManager gathers under its participantsLock and
 * reports them to its CallServiceCallbacks on the main thread. run copies and clears the added,
 * changed and removed sets and the focus flag inside the lock, then makes every callback after the
 * lock is released.
 */
package com.google.android.libraries.hangouts.video;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ViewUtil;

/**
 * Delivers the queued participant changes to the call service callbacks.
 */
class ParticipantManager$1 implements Runnable {
  final ParticipantManager manager;

  ParticipantManager$1(ParticipantManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    Set<Participant> addedParticipants;
    Set<Participant> changedParticipants;
    Set<Participant> removedParticipants;
    boolean needsToUpdateFocusedParticipant;
    synchronized (manager.participantsLock) {
      // A post whose flag was already cleared, for instance by onCallEnded, returns without
      // touching the sets.
      if (!manager.participantUpdateInQueue) {
        return;
      }

      // Clearing the flag here lets any change made after this snapshot post a fresh run through
      // enqueueUpdateTask.
      manager.participantUpdateInQueue = false;
      addedParticipants = new LinkedHashSet<>(manager.addedParticipants);
      changedParticipants = new LinkedHashSet<>(manager.changedParticipants);
      removedParticipants = new LinkedHashSet<>(manager.removedParticipants);
      manager.addedParticipants.clear();
      manager.changedParticipants.clear();
      manager.removedParticipants.clear();
      needsToUpdateFocusedParticipant = manager.needsToUpdateFocusedParticipant;
      manager.needsToUpdateFocusedParticipant = false;
    }

    // A participant added or removed in this batch is reported only as added or removed, not also
    // as changed.
    changedParticipants.removeAll(addedParticipants);
    changedParticipants.removeAll(removedParticipants);
    Iterator<Participant> addedIterator = addedParticipants.iterator();

    while(addedIterator.hasNext()) {
      Participant participant = addedIterator.next();
      manager.callServiceCallbacks.onParticipantAdded(participant.getParticipantInfo());
    }

    for (Participant participant : changedParticipants) {
      // Changed participants that have left the map since the change was queued are not reported.
      if (manager.participants.containsKey(participant.getParticipantId())) {
        manager.callServiceCallbacks.onParticipantChanged(participant.getParticipantInfo());
      }
    }

    for (Participant participant : removedParticipants) {
      manager.callServiceCallbacks.onParticipantRemoved(participant.getParticipantInfo());
    }

    // The focused participant is read now rather than copied, so the callback gets the latest
    // focus.
    if (needsToUpdateFocusedParticipant) {
      ViewUtil.checkNotNull(manager.focusedParticipant);
      manager.callServiceCallbacks.onFocusedParticipantChanged(manager.focusedParticipant.getParticipantInfo());
    }

  }
}

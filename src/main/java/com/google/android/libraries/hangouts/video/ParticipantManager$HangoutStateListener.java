/*
 * Turns VideoChat call events into changes to the ParticipantManager's participant map and role
 * fields. Joins and exits update the map and the added or removed set under the manager's lock and
 * queue the main-thread flush. They then notify the manager's listeners directly. Speaker and
 * presenter updates move the role references and refresh the affected participants' flags. Most
 * events end by recomputing the focused participant, which depends on the roles set just before.
 */
package com.google.android.libraries.hangouts.video;

import com.google.android.libraries.hangouts.video.endpoint.Endpoint;
import com.google.android.libraries.hangouts.video.endpoint.EndpointEvent;
import com.google.android.libraries.hangouts.video.endpoint.ExitEvent;

import java.util.Iterator;

import unnamed.ParticipantInfo;

/**
 * Keeps the participant list of the manager in sync with call state events.
 */
class ParticipantManager$HangoutStateListener extends CallStateListener.AbstractCallStateListener {
  final ParticipantManager manager;

  ParticipantManager$HangoutStateListener(ParticipantManager manager) {
    super();
    this.manager = manager;
  }

  @Override
  public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
    if (manager.isValidJoinEvent(endpoint, event)) {
      Participant participant;
      // The self endpoint reuses the manager's single local Participant instead of creating a new
      // one. Its info is marked local and given the local JID resource and the endpoint's invite
      // and kick rights.
      if (endpoint.isSelfEndpoint()) {
        participant = manager.localParticipant;
        ParticipantInfo pInfo = participant.getParticipantInfo();
        pInfo.markLocalUser();
        pInfo.setJidResource(manager.videoChat.getLocalState().getJidResource());
        pInfo.setCanInvite(endpoint.isAllowedToInvite());
        pInfo.setCanKick(endpoint.isAllowedToKick());
      } else {
        participant = new Participant(manager);
      }

      participant.setEndpoint(endpoint);
      // Role flags are set before the participant enters the map and the added set.
      manager.maybeUpdateParticipantState(participant);
      synchronized (manager.participantsLock) {
        manager.participants.put(participant.getParticipantId(), participant);
        manager.addedParticipants.add(participant);
        manager.enqueueUpdateTask();
      }

      // Listeners run after the lock is released.
      for (ParticipantManager$Listener listener : manager.listeners) {
        listener.onParticipantAdded(participant);
      }
    } else if (event instanceof ExitEvent) {
      Participant participant;
      synchronized (manager.participantsLock) {
        participant = manager.participants.remove(endpoint.getEndpointMucJid());
        // An exit for an endpoint that was never added returns here, which also skips the focus
        // recompute at the end.
        if (participant == null) {
          return;
        }

        manager.removedParticipants.add(participant);
        manager.enqueueUpdateTask();
      }

      if (participant == manager.presentingParticipant) {
        manager.presentingParticipant = null;
      }
      if (participant == manager.loudestParticipant) {
        manager.loudestParticipant = null;
      }

      // Unpinning goes through setPinnedParticipant, so the old pin's flags are refreshed and
      // focus is recomputed.
      if (participant == manager.pinnedParticipant) {
        manager.setPinnedParticipant(null);
      }

      for (ParticipantManager$Listener listener1 : manager.listeners) {
        listener1.onParticipantRemoved(participant);
      }
    } else if (ParticipantManager.isEventThatModifiesEndpoint(event)) {
      Participant participant = manager.participants.get(endpoint.getEndpointMucJid());
      if (participant != null) {
        participant.markDirty();
      }
    }
    // Runs after every event except the exit of an unknown endpoint.
    manager.updateFocusedParticipant();
  }

  @Override
  public void onLoudestSpeakerUpdate(String mucJid, int mediaSsrc) {
    Participant oldLoudestSpeaker = manager.loudestParticipant;
    manager.loudestParticipant = null;
    // Takes the first remote endpoint whose audio SSRCs include mediaSsrc. If none does, or its
    // participant is not in the map, there is no loudest participant.
    Iterator<Endpoint> endpointIterator = manager.videoChat.getCurrentCall().getRemoteEndpoints().iterator();

    while (endpointIterator.hasNext()) {
      Endpoint endpoint = (Endpoint) endpointIterator.next();
      if (endpoint.getAudioSsrcs().contains(mediaSsrc)) {
        manager.loudestParticipant = manager.participants.get(endpoint.getEndpointMucJid());
        break;
      }
    }

    // Both the old and the new holder have their flags refreshed; maybeUpdateParticipantState
    // ignores null.
    if (oldLoudestSpeaker != manager.loudestParticipant) {
      manager.maybeUpdateParticipantState(oldLoudestSpeaker);
      manager.maybeUpdateParticipantState(manager.loudestParticipant);
      manager.updateFocusedParticipant();
    }
  }

  @Override
  public void onPresenterUpdate(Endpoint presenter, Endpoint own) {
    Participant oldPresenter = manager.presentingParticipant;
    // A presenter that is not in the map leaves presentingParticipant null.
    manager.presentingParticipant = manager.participants.get(presenter.getEndpointMucJid());
    if (oldPresenter != manager.presentingParticipant) {
      manager.maybeUpdateParticipantState(oldPresenter);
      manager.maybeUpdateParticipantState(manager.presentingParticipant);
      manager.updateFocusedParticipant();
    }
  }

  @Override
  public void onCallEnded(CallState state) {
    synchronized (manager.participantsLock) {
      // Resetting the flag makes a task that is already posted return without delivering; the
      // pending sets keep their contents.
      manager.participantUpdateInQueue = false;
    }
  }
}

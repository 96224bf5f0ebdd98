/*
 * Tracks the call's participants and which of them is pinned, presenting, loudest or focused. It
 * is fed by a HangoutStateListener that it registers with VideoChat in the constructor and removes
 * in release. Each change goes into the added, changed or removed set under participantsLock, and
 * enqueueUpdateTask posts one ParticipantManager$1 task that later reports the batch. Role changes
 * follow a fixed order: set the role field, refresh the flags, then recompute focus.
 */
package com.google.android.libraries.hangouts.video;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.hangouts.video.endpoint.AudioMuteEvent;
import com.google.android.libraries.hangouts.video.endpoint.ConnectionStatusChangedEvent;
import com.google.android.libraries.hangouts.video.endpoint.Endpoint;
import com.google.android.libraries.hangouts.video.endpoint.EndpointEvent;
import com.google.android.libraries.hangouts.video.endpoint.EnterEvent;
import com.google.android.libraries.hangouts.video.endpoint.MediaBlockEvent;
import com.google.android.libraries.hangouts.video.endpoint.MediaSourceEvent;
import com.google.android.libraries.hangouts.video.endpoint.VideoMuteEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CallServiceCallbacks;
import unnamed.ParticipantInfo;

/**
 * Manages the list of Participants in the Hangout and enforces the rules for who should be focused.
 */
class ParticipantManager {
  /**
   * A copy-on-write list, so listeners can be added or removed while a notification loop is
   * running over it.
   */
  final List<ParticipantManager$Listener> listeners;
  final CallServiceCallbacks callServiceCallbacks;
  final Participant localParticipant;
  final VideoChat videoChat;
  private final Context context;
  private final ParticipantManager$HangoutStateListener stateListener;
  private final Handler mainThreadHandler;
  private final Runnable participantUpdaterTask;
  /**
   * Guards the map, the three change sets and the two flags shared with the main-thread task.
   */
  final Object participantsLock;
  /**
   * True while a flush is posted but has not yet run, so at most one post is outstanding.
   */
  boolean participantUpdateInQueue;
  public final Map<String, Participant> participants;
  /**
   * The linked sets keep insertion order and collapse repeated entries for one participant within
   * a batch.
   */
  final Set<Participant> addedParticipants, changedParticipants, removedParticipants;
  boolean needsToUpdateFocusedParticipant;
  Participant pinnedParticipant, presentingParticipant, loudestParticipant, focusedParticipant;

  ParticipantManager(Context context, CallServiceCallbacks callServiceCallbacks) {
    listeners = new CopyOnWriteArrayList();
    participantsLock = new Object();
    participantUpdateInQueue = false;
    participants = new HashMap();
    addedParticipants = new LinkedHashSet();
    changedParticipants = new LinkedHashSet();
    removedParticipants = new LinkedHashSet();
    needsToUpdateFocusedParticipant = false;
    participantUpdaterTask = new ParticipantManager$1(this);
    this.context = context;
    this.callServiceCallbacks = callServiceCallbacks;
    videoChat = VideoChat.getInstance();
    stateListener = new ParticipantManager$HangoutStateListener(this);
    videoChat.addListener(stateListener);
    mainThreadHandler = new Handler(context.getMainLooper());
    localParticipant = new Participant(this);
  }

  public void release() {
    videoChat.removeListener(stateListener);
  }

  public void addListener(ParticipantManager$Listener listener) {
    listeners.add(listener);
  }

  public void removeListener(ParticipantManager$Listener listener) {
    listeners.remove(listener);
  }

  public List<Participant> getParticipants() {
    synchronized (participantsLock) {
      // Returns a copy, so callers can iterate it without holding the lock.
      return new ArrayList(participants.values());
    }
  }

  public Participant getLocalParticipant() {
    return localParticipant;
  }

  public Participant getParticipant(String participantId) {
    synchronized (participantsLock) {
      return participants.get(participantId);
    }
  }

  /**
   * Picks focus by priority: the pinned participant (even if local), then a remote presenter, then
   * a remote loudest speaker. Next comes the previous focus if it is remote and still in the map,
   * then any remote participant, and finally the local one. With nothing pinned, the local user
   * presenting and remote B loudest, focus goes to B.
   */
  public void updateFocusedParticipant() {
    Participant oldFocus = focusedParticipant;
    focusedParticipant = null;
    if (pinnedParticipant != null) {
      focusedParticipant = pinnedParticipant;
    } else if (presentingParticipant != null && !presentingParticipant.isLocalUser()) {
      focusedParticipant = presentingParticipant;
    } else if (loudestParticipant != null && !loudestParticipant.isLocalUser()) {
      focusedParticipant = loudestParticipant;
    } else if (oldFocus != null && !oldFocus.isLocalUser() && participants.containsKey(oldFocus.getParticipantId())) {
      focusedParticipant = oldFocus;
    } else {
      // The loop has no break, so it keeps whichever remote participant the map yields last.
      Iterator participantIterator = participants.values().iterator();

      while(participantIterator.hasNext()) {
        Participant listener = (Participant)participantIterator.next();
        if (!listener.isLocalUser()) {
          focusedParticipant = listener;
        }
      }
    }

    if (focusedParticipant == null) {
      focusedParticipant = localParticipant;
    }

    // Only a real change refreshes both participants' flags, queues a focus report and notifies
    // listeners.
    if (oldFocus != focusedParticipant) {
      this.maybeUpdateParticipantState(oldFocus);
      this.maybeUpdateParticipantState(focusedParticipant);
      synchronized (participantsLock) {
        needsToUpdateFocusedParticipant = true;
        this.enqueueUpdateTask();
      }

      Iterator listenerIterator = listeners.iterator();

      while(listenerIterator.hasNext()) {
        ParticipantManager$Listener listener = (ParticipantManager$Listener)listenerIterator.next();
        listener.onFocusedParticipantChanged(focusedParticipant);
      }
    }

  }

  /**
   * Recomputes all four flags from the current role fields, so callers must update those fields
   * first. It is called for both the old and the new holder of a role, and does nothing for null.
   */
  final void maybeUpdateParticipantState(Participant participant) {
    if (participant != null) {
      ParticipantInfo pInfo = participant.getParticipantInfo();
      pInfo.setLoudestSpeaker(participant == loudestParticipant);
      pInfo.setPresenting(participant == presentingParticipant);
      pInfo.setPinned(participant == pinnedParticipant);
      pInfo.setFocused(participant == focusedParticipant);
      participant.markDirty();
    }

  }

  void maybeUpdateParticipant(Participant participant) {
    synchronized (participantsLock) {
      changedParticipants.add(participant);
      this.enqueueUpdateTask();
    }
  }

  /**
   * Reads and writes participantUpdateInQueue without locking, so the caller must hold
   * participantsLock, as every caller here does.
   */
  final void enqueueUpdateTask() {
    if (!participantUpdateInQueue) {
      participantUpdateInQueue = true;
      mainThreadHandler.post(participantUpdaterTask);
    }
  }

  public void setPinnedParticipant(String endpointJid) {
    Participant oldPinned = pinnedParticipant;
    // A JID that is not in the map also yields no pin.
    pinnedParticipant = endpointJid == null ? null : participants.get(endpointJid);
    if (oldPinned != pinnedParticipant) {
      this.maybeUpdateParticipantState(oldPinned);
      this.maybeUpdateParticipantState(pinnedParticipant);
      this.updateFocusedParticipant();
    }

  }

  final boolean isValidJoinEvent(Endpoint endpoint, EndpointEvent event) {
    // Needs an enter or connection-status event from a connected endpoint that is not yet in the
    // map, so a known endpoint is never added twice.
    return (event instanceof EnterEvent || event instanceof ConnectionStatusChangedEvent) && endpoint.isConnected() && !participants.containsKey(endpoint.getEndpointMucJid());
  }

  static boolean isEventThatModifiesEndpoint(EndpointEvent event) {
    return event instanceof AudioMuteEvent || event instanceof MediaBlockEvent || event instanceof MediaSourceEvent || event instanceof VideoMuteEvent;
  }
}

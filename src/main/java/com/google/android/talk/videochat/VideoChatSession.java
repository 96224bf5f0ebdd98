package com.google.android.talk.videochat;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gtalkservice.IChatListener;
import com.google.android.gtalkservice.IChatSession;
import com.google.android.gtalkservice.IImSession;
import com.google.android.gtalkservice.IJingleInfoStanzaListener;
import com.google.android.gtalkservice.ISessionStanzaListener;
import com.google.android.talk.ActivityUtils;
import com.google.android.talk.TalkApp;
import com.google.android.talk.util.SessionStanzaParser;

/**
 * VideoChatSession implements the IVideoChatSession interface. It deals with
 * setting up the video chat and forwards call control and call state
 * listeners to the CallManager.
 */
public class VideoChatSession extends IVideoChatSession.Stub {
  long mAccountId;
  // A ref to the interface of a session to the im service.
  IImSession mImSession;
  CallManager mCallManager;
  VideoChatService mService;

  /**
   * The session stanza listener wakes us up when there is a new session stanza
   * from somebody.
   */
  private ISessionStanzaListener mSessionStanzaListener = new ISessionStanzaListener.Stub() {
    @Override
    public void onStanzaReceived(String from, String stanza) {
      handleIncomingMessage(from, new SessionStanzaParser(stanza));
    }

    @Override
    public void onStanzaResponse(String stanzaId, String from, String type) {
      mCallManager.handleMessageResponse(stanzaId, mAccountId, from, type);
    }

    @Override
    public long getAccountId() {
      return mAccountId;
    }
  };

  /**
   * The jingle info stanza listener wakes us up when there is a new jingle info
   * stanza from somebody.
   */
  private IJingleInfoStanzaListener mJingleInfoStanzaListener =
      new IJingleInfoStanzaListener.Stub() {
        @Override
        public void onStanzaReceived(String stanza) {
          mCallManager.handleJingleInfoStanza(stanza);
        }

        @Override
        public long getAccountId() {
          return mAccountId;
        }
      };

  public VideoChatSession(VideoChatService service, CallManager callManager, long accountId) {
    // The account id is fixed for the life of this session and is passed with every call manager
    // request.
    mAccountId = accountId;
    mCallManager = callManager;
    mService = service;
  }

  @Override
  public void addRemoteCallStateListener(ICallStateListener listener) {
    mCallManager.addCallStateListener(listener);
  }

  @Override
  public void removeRemoteCallStateListener(ICallStateListener listener) {
    mCallManager.removeCallStateListener(listener);
  }

  public void requestCallStateUpdate() {
    mCallManager.requestCallStateUpdate();
  }

  public void addRemoteChatListener(String remoteJid, IChatListener listener) {
    try {
      // Needs onImSessionCreated to have run first. With no chat session for the jid, the listener
      // is not registered and only an error is logged.
      IChatSession chatSession = mImSession.getChatSession(remoteJid);
      if (chatSession != null) {
        chatSession.addRemoteChatListener(listener);
      } else {
        Log.e("VideoChatSession", "No chat session for user: " + remoteJid);
      }
    } catch (RemoteException e) {
      Log.e("VideoChatSession", "Caught remote exception while adding IChatListener: " + e);
    }
  }

  public void removeRemoteChatListener(String remoteJid, IChatListener listener) {
    try {
      // With no chat session for the jid, nothing is removed and only an error is logged.
      IChatSession chatSession = mImSession.getChatSession(remoteJid);
      if (chatSession != null) {
        chatSession.removeRemoteChatListener(listener);
      } else {
        Log.e("VideoChatSession", "No chat session for user: " + remoteJid);
      }
    } catch (RemoteException e) {
      Log.e("VideoChatSession", "Caught remote exception while removing IChatListener: " + e);
    }
  }

  /**
   * Stores the im session and hands it to the call manager for this account.
   */
  public void onImSessionCreated(IImSession imSession) {
    // The session is stored before it is handed to the call manager, so getLocalJid can use it
    // from here on.
    mImSession = imSession;

    mCallManager.setImSession(mAccountId, mImSession);
    try {
      mImSession.addRemoteSessionStanzaListener(mSessionStanzaListener);
      mImSession.addRemoteJingleInfoStanzaListener(mJingleInfoStanzaListener);
    } catch (RemoteException e) {
      Log.e("VideoChatSession", "Caught remote exception while adding stanza listeners: " + e);
    }
  }

  /**
   * This API is used to initiate a video call to the given remote contact.
   *
   * @param remoteJid the JID of the remote user to call (or to initiate video
   *        chat to)
   * @return true if successfully started the call, otherwise return false
   */
  @Override
  public boolean initiateVideoChat(String remoteJid) {
    boolean success = mCallManager.initiateCall(getLocalJid(), remoteJid, mAccountId,
        CallManager.Mode.VOICE_AND_VIDEO);
    // The service is told only after the call manager accepts the call, so failed attempts never
    // reach it.
    if (success) {
      onNewCallStarting(remoteJid, mAccountId);
    }
    return success;
  }

  /**
   * This API is used to initiate a voice-only call to the given remote contact.
   *
   * @param remoteJid the JID of the remote user to call (or to initiate
   *        voice-only to)
   * @return true if successfully started the call, otherwise return false
   */
  @Override
  public boolean initiateVoiceChat(String remoteJid) {
    boolean success = mCallManager.initiateCall(getLocalJid(), remoteJid, mAccountId,
        CallManager.Mode.VOICE_ONLY);
    // Same rule as for video: the service is notified only when the call was started.
    if (success) {
      onNewCallStarting(remoteJid, mAccountId);
    }
    return success;
  }

  private void onNewCallStarting(String remoteJid, long accountId) {
    // The remote jid is logged only at verbose level and is left out of the log otherwise.
    if (TalkApp.getTalkLogLevel() <= Log.VERBOSE) {
      Log.v("VideoChatSession", "onNewCallStarting: remoteJid=" + remoteJid);
    } else {
      Log.i("VideoChatSession", "onNewCallStarting");
    }
    mService.onNewCallStarting(remoteJid, accountId);
  }

  /**
   * This API is used to terminate an ongoing call.
   *
   * @param remoteJid the remote JID currently engaged in the call; if it does
   *        not match the current call address, then do not terminate the call
   */
  @Override
  public void terminateChat(String remoteJid) {
    // Do not allow the call to be terminated unless the remote jid matches
    // the one in the current on-going call.
    if (!ActivityUtils.isLooseJidMatch(mCallManager.getConnectedCallRemoteJid(), remoteJid)) {
      Log.e("VideoChatSession", "terminateChat: mismatch with call remote address, remoteJid="
          + remoteJid + "  in-call jid: " + mCallManager.getConnectedCallRemoteJid());
      return;
    }
    mCallManager.terminateCall();
  }

  public void terminate() {
  }

  @Override
  public boolean acceptIncomingCall(String remoteContact) {
    return mCallManager.acceptCall(getLocalJid(), remoteContact, mAccountId);
  }

  @Override
  public boolean declineIncomingCall(String remoteContact) {
    return mCallManager.declineCall(remoteContact);
  }

  /**
   * Sets the level of image stabilization.
   */
  public void setImageStabilizationLevel(int level) {
    mCallManager.setImageStabilizationLevel(level);
  }

  /**
   * @return true if the microphone is muted.
   */
  public boolean isMute() {
    return mCallManager.isMute();
  }

  /**
   * @param isMute indicates whether to mute or un-mute the microphone
   */
  @Override
  public void setMute(boolean isMute) {
    mCallManager.setMute(isMute);
  }

  /**
   * @return true if a call is active.
   */
  public boolean isInCall() {
    return mCallManager.isInCall();
  }

  /**
   * @return true if initiating a call.
   */
  public boolean isInitiatingCall() {
    return mCallManager.isInitiatingCall();
  }

  public int getBluetoothState() {
    return mCallManager.getBluetoothState();
  }

  /**
   * @param useBluetooth - indicates whether to use the bluetooth device in the
   *        next/current video chat
   */
  @Override
  public void setUseBluetooth(boolean useBluetooth) {
    // True turns bluetooth on and false turns it off, in the call manager whether or not a call is
    // active.
    if (useBluetooth) {
      mCallManager.turnOnBluetooth();
    } else {
      mCallManager.turnOffBluetooth();
    }
  }

  /**
   * @return the remote JID of the call that is currently in progress, as
   *         reported by the call manager
   */
  @Override
  public String getConnectedCallRemoteJid() {
    return mCallManager.getConnectedCallRemoteJid();
  }

  /**
   * Processes the new message arriving from other side and, if a new call has
   * started, notifies the service.
   *
   * @param from The Jid of the message sender.
   * @param parser The pre-processed SessionStanzaParser for the incoming
   *        stanza.
   */
  public void handleIncomingMessage(String from, SessionStanzaParser parser) {
    if (mCallManager.handleIncomingMessage(getLocalJid(), from, mAccountId, parser)) {
      // The service is told of a new call only when the call manager handled the stanza and its
      // type is "initiate". A null type simply fails the check.
      if ("initiate".equals(parser.mType)) {
        onNewCallStarting(from, mAccountId);
      }
    }
  }

  public void handleMessageResponse(String id, long connectionId, String errorCode,
      String errorType) {
    mCallManager.handleMessageResponse(id, connectionId, errorCode, errorType);
  }

  public Libjingle getLibjingle() {
    return mCallManager.getLibjingle();
  }

  /**
   * Returns null when the im service call fails, and that null is passed on to the call manager
   * unchanged. mImSession is only assigned in onImSessionCreated, so this must not run before
   * then.
   */
  private String getLocalJid() {
    String localJid = null;
    try {
      localJid = mImSession.getJid();
    } catch (RemoteException e) {
      Log.i("VideoChatSession", "Problem getting the local jid: " + e);
    }
    return localJid;
  }
}

/*
 * Holds the local user's audio devices, account name, full JID, sign-in state, signaling network
 * type and token-invalidated flag. Package-private setters enforce an order: setAccountName must
 * precede setFullJid. Moving to sign-in state 0 clears both identity fields, so setAccountName can
 * run again.
 */
package com.google.android.videochat;

import java.util.Collections;
import java.util.Set;

import com.google.android.videochat.util.JidUtil;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VideoChatLog;

public final class LocalState {
  private int mSignalingNetworkType;
  private boolean mTokenInvalidated;
  AudioDeviceState mAudioDeviceState;
  private int mSigninState;
  Set<AudioDevice> mAvailableAudioDevices;
  private String mAccountName;
  private String mJid;

  public static final int SIGNIN_CONNECTED = 2;
  public static final int SIGNIN_CONNECTING = 1;
  public static final int SIGNIN_DISCONNECTED = 0;
  public static final int SIGNIN_DISCONNECTING = 3;

  private LocalState(String accountName, String jid, int signinState,
      AudioDeviceState audioDeviceState, Set<AudioDevice> availableAudioDevices,
      boolean tokenInvalidated, int signalingNetworkType) {
    mAccountName = accountName;
    mJid = jid;
    mSigninState = signinState;
    mAudioDeviceState = audioDeviceState;
    mAvailableAudioDevices = availableAudioDevices;
    mTokenInvalidated = tokenInvalidated;
    mSignalingNetworkType = signalingNetworkType;
  }

  public LocalState(AudioDeviceState audioDeviceState, Set<AudioDevice> availableAudioDevices) {
    // Starts at SIGNIN_DISCONNECTED (0), so setSignalingNetworkType accepts any type except 8
    // until the sign-in state changes.
    this(null, null, 0, audioDeviceState, availableAudioDevices, false, 8);
  }

  public void setAudioState(AudioDeviceState audioDeviceState,
      Set<AudioDevice> availableAudioDevices) {
    mAudioDeviceState = audioDeviceState;
    mAvailableAudioDevices = availableAudioDevices;
  }

  public AudioDeviceState getAudioDeviceState() {
    return mAudioDeviceState;
  }

  public Set<AudioDevice> getAvailableAudioDevices() {
    // The view is read-only. Because setAudioState replaces the field, a view taken earlier keeps
    // showing the old set.
    return Collections.unmodifiableSet(mAvailableAudioDevices);
  }

  String getAccountName() {
    return mAccountName;
  }

  void setAccountName(String accountName) {
    Preconditions.assertNull(mAccountName);
    // The name must already be bare, meaning equal to its own bare JID.
    Preconditions.checkState(accountName.equals(JidUtil.getBareJid(accountName)));
    mAccountName = accountName;
  }

  void setFullJid(String jid) {
    Preconditions.checkNotNull(mAccountName);

    if (!mAccountName.equalsIgnoreCase(JidUtil.getBareJid(jid))) {
      // A full JID whose bare part differs from the account, ignoring case, is allowed only for
      // accounts ending in gmail.com.
      Preconditions.checkState(mAccountName.endsWith("gmail.com"));
    }
    VideoChatLog.debug("vclib", String.format("Setting jid for %s to %s", new Object[] {
        mAccountName, jid
    }));
    mJid = jid;
  }

  public String getJidResource() {
    return JidUtil.getResource(mJid);
  }

  int getSigninState() {
    return mSigninState;
  }

  void setSigninState(int signinState) {
    Preconditions.require(signinState, 0, 3);
    mSigninState = signinState;
    // Forgetting the identity here lets a later sign-in pass setAccountName's null check.
    if (signinState == 0) {
      mAccountName = null;
      mJid = null;
    }
  }

  int getSignalingNetworkType() {
    return mSignalingNetworkType;
  }

  void setSignalingNetworkType(int signalingNetworkType) {
    Preconditions.require(signalingNetworkType, 0, 9);
    // In state 0, type 3 passes and type 8 fails. In state 3, only type 8 passes. States 1 and 2
    // reject every type.
    Preconditions.checkArgument(((mSigninState == 0) && (signalingNetworkType != 8))
        || ((mSigninState == 3) && (signalingNetworkType == 8)));
    mSignalingNetworkType = signalingNetworkType;
  }

  boolean wasTokenInvalidated() {
    return mTokenInvalidated;
  }

  void setTokenInvalidated() {
    mTokenInvalidated = true;
  }
}

/*
 * Holds a snapshot of one call's state and marshals it through a Parcel so it can be passed across
 * process or component boundaries. The constructor splits the remote JID into bare and optional
 * full forms, clone rebuilds through that constructor, and writeToParcel and readFromParcel must
 * write and read the same fields in the same order.
 */
package com.google.android.talk.videochat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.talk.StringUtils;

/**
 * Represents the current state of the call.
 */
public class CallState implements Parcelable {
  // remoteFullJid is only set when the remoteJid is a full JID.
  // remoteBareJid always holds the bare form of remoteJid.
  public String remoteBareJid;
  public String remoteFullJid;
  public int libjingleCallState = -1;
  public boolean video;
  public boolean mute;
  public int bluetoothState = 0;
  public boolean secure;

  public static final Parcelable.Creator<CallState> CREATOR = new Parcelable.Creator<CallState>() {
    @Override
    public CallState createFromParcel(Parcel in) {
      return new CallState(in);
    }

    @Override
    public CallState[] newArray(int size) {
      return new CallState[size];
    }
  };

  public CallState(Parcel in) {
    readFromParcel(in);
  }

  public CallState(String remoteJid, int libjingleCallState, boolean video, boolean mute,
      int bluetoothState, boolean secure) {
    String bareJid = StringUtils.parseBareAddress(remoteJid);
    // remoteFullJid is set only when parsing changed the input; otherwise it stays null.
    if (!bareJid.equals(remoteJid)) {
      this.remoteFullJid = remoteJid;
    }
    this.remoteBareJid = bareJid;
    this.libjingleCallState = libjingleCallState;
    this.video = video;
    this.mute = mute;
    this.bluetoothState = bluetoothState;
    this.secure = secure;
  }

  @Override
  public CallState clone() {
    // Passing the full JID when present lets the constructor recompute the same bare/full split.
    return new CallState(remoteFullJid != null ? remoteFullJid : remoteBareJid,
        libjingleCallState, video, mute, bluetoothState, secure);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(remoteBareJid);
    // A 1 or 0 marker tells readFromParcel whether a full-JID string follows.
    if (remoteFullJid != null) {
      dest.writeInt(1);
      dest.writeString(remoteFullJid);
    } else {
      dest.writeInt(0);
    }
    dest.writeInt(libjingleCallState);
    dest.writeInt(video ? 1 : 0);
    dest.writeInt(mute ? 1 : 0);
    dest.writeInt(bluetoothState);
    dest.writeInt(secure ? 1 : 0);
  }

  public void readFromParcel(Parcel in) {
    remoteBareJid = in.readString();
    // Without the marker, remoteFullJid keeps its prior value, which is null for an instance from
    // the Parcel constructor.
    if (in.readInt() == 1) {
      remoteFullJid = in.readString();
    }
    libjingleCallState = in.readInt();
    // Booleans travel as ints; any nonzero value reads back as true.
    video = in.readInt() != 0;
    mute = in.readInt() != 0;
    bluetoothState = in.readInt();
    secure = in.readInt() != 0;
  }
}

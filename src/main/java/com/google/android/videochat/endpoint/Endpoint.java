package com.google.android.videochat.endpoint;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.videochat.util.JidUtil;

/**
 * Endpoint of a Jingle call. Can be a local or remote gaia participant, an allocated ssrc with no
 * gaia id attached, or an SMS / voicemail participant. If the signal contains an obfuscated gaia
 * id, the endpoint is a GaiaEndpoint. If the endpoint is an SMS/voicemail endpoint, it is not a
 * GaiaEndpoint, but it is a PstnEndpoint. An endpoint that changed participant status from
 * dialing/connecting to connected will still report true for isConnected().
 */
public class Endpoint implements Cloneable {

  /**
   * Interface for overriding the displayed name of an {@link Endpoint}.
   */
  public interface EndpointDataProvider {
    /**
     * Returns the name that should be displayed of an {@link Endpoint}. This name may or may not
     * match the name displayed in Hangouts or other clients.
     */
    String getDisplayName();
  }

  /**
   * The values are not an ordered progression: CONNECTING_WITH_MEDIA (2) precedes CONNECTING (3).
   * Compare with equality, not ranges.
   */
  public static final int STATUS_UKNOWN = 0; // Internal Error
  public static final int STATUS_DIALING = 1; // We are dialing, and we expect the other end
                                              // to not yet claim to be "ringing."
  public static final int STATUS_CONNECTING_WITH_MEDIA = 2; // Endpoint has at least 1 active (we
                                                            // are receiving data) remote candidate.
  public static final int STATUS_CONNECTING = 3; // Endpoint has signaled ringing, but no remote
                                                 // candidates
                                                 // yet.
  public static final int STATUS_JOINING = 4; // At least one end point claims to be CONNECTED but
                                              // we
                                              // haven't received a presence response from focus to
                                              // confirm. Treated as connected.
  public static final int STATUS_CONNECTED = 5;
  public static final int STATUS_HANGUP = 6;

  /**
   * Returned by getConnectionTime until the first CONNECTED status. Real values come from
   * elapsedRealtime and are never negative.
   */
  private static final long CONNECTION_TIME_UNSET = -1;

  private final boolean mIsSelfEndpoint;
  private final boolean mIsSelfUser;
  private final String mEndpointMucJid;
  private final String mDisplayName;
  private ArrayList<Integer> mAudioSsrcs = new ArrayList<Integer>();
  private ArrayList<Integer> mVideoSsrcs = new ArrayList<Integer>();

  /**
   * setConnectionStatus never stores STATUS_JOINING, but the constructor stores its status
   * argument unmapped, so JOINING can remain here.
   */
  private int mConnectionStatus = STATUS_UKNOWN;
  private boolean mVideoMuted;
  private boolean mAudioMuted;
  private boolean mMediaBlocked;

  /**
   * Object to store arbitrary values associated with an Endpoint. This value can be read by
   * multiple threads, so it should be volatile.
   */
  private volatile Object mAttachedData;

  private boolean mIsAllowedToInvite;
  private boolean mIsAllowedToKick;
  private long mConnectionTime = CONNECTION_TIME_UNSET;

  /**
   * Subclasses should verify whether displayName is an email address that they want to mask for
   * privacy. If so, consider using {@link Endpoint#getDisplayName()} to return the obfuscated
   * version.
   */
  protected Endpoint(String endpointMucJid, String displayName, int status, boolean isSelfEndpoint,
      boolean isSelfUser) {
    this.mEndpointMucJid = endpointMucJid;
    this.mDisplayName = displayName;
    this.mConnectionStatus = status;
    this.mIsSelfEndpoint = isSelfEndpoint;
    this.mIsSelfUser = isSelfUser;
    // Begin tracking connection time if the endpoint is accepted.
    this.mConnectionTime = status == STATUS_CONNECTED ? SystemClock.elapsedRealtime()
        : CONNECTION_TIME_UNSET;
  }

  /**
   * Returns the JID of this endpoint's MUC.
   */
  public String getEndpointMucJid() {
    return mEndpointMucJid;
  }

  /**
   * Returns the nickname part of this endpoint's MUC JID.
   */
  public String getJidNickname() {
    return JidUtil.getResource(mEndpointMucJid);
  }

  /**
   * If an {@code EndpointDataProvider} is attached and not null, this function returns the value of
   * {@link EndpointDataProvider#getDisplayName()}; otherwise, it returns the value provided during
   * conference initialization.
   */
  public String getDisplayName() {
    // The volatile field is read once so the type check and the cast see the same object even if
    // another thread replaces it.
    Object attachedData = mAttachedData;
    return attachedData != null && attachedData instanceof EndpointDataProvider ? ((EndpointDataProvider) attachedData)
        .getDisplayName() : mDisplayName;
  }

  /**
   * Returns true if this endpoint is still connecting to signaling. isConnectingWithoutMedia() can
   * be true even while this returns false.
   */
  public boolean isDialing() {
    return mConnectionStatus == STATUS_DIALING;
  }

  /**
   * Returns true if the endpoint has been signaled, but has not yet connected media.
   */
  public boolean isRinging() {
    // Includes dialing; isConnectingOrDialing adds CONNECTING_WITH_MEDIA. CONNECTED, HANGUP and
    // UNKNOWN match none of these.
    return mConnectionStatus == STATUS_CONNECTING || isDialing();
  }

  public boolean isConnectingOrDialing() {
    return mConnectionStatus == STATUS_CONNECTING_WITH_MEDIA || isRinging();
  }

  /**
   * Updates the endpoint connection status. Returns true if the status changed.
   */
  public boolean setConnectionStatus(int status) {
    int oldstatus = mConnectionStatus;
    // JOINING is stored as CONNECTED. The change flag compares stored values, so JOINING while
    // already CONNECTED reports no change.
    mConnectionStatus = status == STATUS_JOINING ? STATUS_CONNECTED : status;

    // If we haven't started tracking connection time and the endpoint is now accepted,
    // begin tracking connection time.
    if (mConnectionTime == CONNECTION_TIME_UNSET && mConnectionStatus == STATUS_CONNECTED) {
      mConnectionTime = SystemClock.elapsedRealtime();
    }
    return (oldstatus != mConnectionStatus);
  }

  /**
   * Get the endpoint's connection time. Returns CONNECTION_TIME_UNSET if connection time is not
   * set.
   */
  public long getConnectionTime() {
    return mConnectionTime;
  }

  public boolean isConnectingWithMedia() {
    return mConnectionStatus == STATUS_CONNECTING_WITH_MEDIA;
  }

  public boolean isConnectingWithoutMedia() {
    return mConnectionStatus == STATUS_CONNECTING;
  }

  public boolean isConnected() {
    return mConnectionStatus == STATUS_CONNECTED;
  }

  public boolean isSelfEndpoint() {
    return mIsSelfEndpoint;
  }

  public boolean isSelfUser() {
    return mIsSelfUser;
  }

  /**
   * A read-only view over the live list; later add and remove calls show through it.
   */
  public List<Integer> getAudioSsrcs() {
    return Collections.unmodifiableList(mAudioSsrcs);
  }

  public void addAudioSsrc(int ssrc) {
    // Duplicates are kept; a remove call drops only the first occurrence.
    mAudioSsrcs.add(ssrc);
  }

  public void removeAudioSsrc(int ssrc) {
    // Boxing selects remove(Object); a plain int would call remove(int index).
    mAudioSsrcs.remove(Integer.valueOf(ssrc));
  }

  public List<Integer> getVideoSsrcs() {
    return Collections.unmodifiableList(mVideoSsrcs);
  }

  public void addVideoSsrc(int ssrc) {
    mVideoSsrcs.add(ssrc);
  }

  public void removeVideoSsrc(int ssrc) {
    mVideoSsrcs.remove(Integer.valueOf(ssrc));
  }

  public boolean isAudioMuted() {
    return mAudioMuted;
  }

  public void setAudioMuted(boolean audioMuted) {
    this.mAudioMuted = audioMuted;
  }

  public boolean isVideoMuted() {
    return mVideoMuted;
  }

  public void setVideoMuted(boolean videoMuted) {
    this.mVideoMuted = videoMuted;
  }

  public boolean isMediaBlocked() {
    return mMediaBlocked;
  }

  public void setMediaBlocked(boolean mediaBlocked) {
    this.mMediaBlocked = mediaBlocked;
  }

  /**
   * Sets an object of extra information to be attached to the Endpoint. It doesn't have to be a
   * EndpointDataProvider, but if it is, it will be used to modify displayed names. (e.g. when
   * aliasing phone numbers locally to contact names)
   */
  public void setAttachedData(Object o) {
    mAttachedData = o;
  }

  /**
   * Returns the object attached to the Endpoint set via {@link #setAttachedData(Object)}, or null
   * if none was attached.
   */
  public Object getAttachedData() {
    return mAttachedData;
  }

  public void setIsAllowedToInvite(boolean bool) {
    mIsAllowedToInvite = bool;
  }

  public boolean isAllowedToInvite() {
    return mIsAllowedToInvite;
  }

  public void setIsAllowedToKick(boolean bool) {
    mIsAllowedToKick = bool;
  }

  public boolean isAllowedToKick() {
    return mIsAllowedToKick;
  }

  @Override
  public String toString() {
    // Uses the constructor name, not the name from an attached EndpointDataProvider.
    return String.format("%s (%s)", mDisplayName, mEndpointMucJid);
  }

  /**
   * Returns true if the other endpoint is not null and if it matches this endpoint by MUC JID.
   */
  public boolean isSameMucJid(Endpoint other) {
    // Throws NullPointerException if this endpoint's own JID is null.
    return other != null && mEndpointMucJid.equals(other.mEndpointMucJid);
  }

  @Override
  public Endpoint clone() {
    try {
      Endpoint clone = (Endpoint) super.clone();
      clone.mAudioSsrcs = new ArrayList<Integer>(mAudioSsrcs);
      clone.mVideoSsrcs = new ArrayList<Integer>(mVideoSsrcs);
      return clone;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}

package com.google.android.videochat;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Which hangout room to join, for which account: a room named by an external key (such as a
 * conversation id) or by a hangout id, optionally in a domain. Passed between the screens and to
 * the video chat service as a Parcelable, or read as a Serializable.
 */
public class HangoutRequest implements Parcelable, java.io.Serializable {

    /**
     * The kind of room the request names.
     */
    public enum RoomType {
        CONSUMER,
        WITH_EXTERNAL_KEY,
        NAMED_ROOM,
    }

    /**
     * Broadcast when the call a request started has ended; carries the request as
     * "hangout_request".
     */
    public static final String ACTION_CALL_COMPLETE = "com.google.android.videochat.CALL_COMPLETE";

    private static final String CONVERSATION_KEY_TYPE = "conversation";

    private final String mAccountName;
    private final RoomType mRoomType;
    private final String mExternalKeyType;
    private String mExternalKey;
    private final String mDomain;
    private final String mHangoutId;
    private final boolean mIsCallTransfer;

    public HangoutRequest(String accountName, RoomType roomType, String externalKeyType,
            String externalKey, String domain, String hangoutId) {
        this(accountName, roomType, externalKeyType, externalKey, domain, hangoutId, false);
    }

    private HangoutRequest(String accountName, RoomType roomType, String externalKeyType,
            String externalKey, String domain, String hangoutId, boolean isCallTransfer) {
        mAccountName = accountName;
        mRoomType = roomType;
        mExternalKeyType = externalKeyType;
        mExternalKey = externalKey;
        mDomain = domain;
        mHangoutId = hangoutId;
        mIsCallTransfer = isCallTransfer;
    }

    /**
     * Makes a request from a hangout link: the last path segment is the hangout id and a segment
     * before it, other than "_" or "hangouts", names the domain. Returns null for a link without
     * a room (no path, or one that ends in "_" or "hangouts").
     */
    public static HangoutRequest fromUri(Uri uri, String accountName, String externalKeyType) {
        if (uri == null) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        String hangoutId = segments.get(segments.size() - 1);
        if ("_".equals(hangoutId) || "hangouts".equals(hangoutId)) {
            return null;
        }
        String domain = null;
        if (segments.size() >= 2) {
            String before = segments.get(segments.size() - 2);
            if (!"_".equals(before) && !"hangouts".equals(before)) {
                domain = before;
            }
        }
        return new HangoutRequest(accountName,
                domain == null ? RoomType.CONSUMER : RoomType.NAMED_ROOM, externalKeyType, null,
                domain, hangoutId);
    }

    public String getAccountName() {
        return mAccountName;
    }

    /**
     * The account is named by its bare JID (its e-mail address).
     */
    public String getLocalBareJid() {
        return mAccountName;
    }

    public boolean hasExternalKey() {
        return mExternalKey != null;
    }

    public String getExternalKeyType() {
        return mExternalKeyType;
    }

    public String getExternalKey() {
        return mExternalKey;
    }

    public void setExternalKey(String externalKey) {
        mExternalKey = externalKey;
    }

    /**
     * The conversation id when the room is keyed by a conversation, else null.
     */
    public String getConversationId() {
        return CONVERSATION_KEY_TYPE.equals(mExternalKeyType) ? mExternalKey : null;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getHangoutId() {
        return mHangoutId;
    }

    public HangoutRequest cloneWithHangoutId(String domain, String hangoutId) {
        return new HangoutRequest(mAccountName, mRoomType, mExternalKeyType, mExternalKey, domain,
                hangoutId, mIsCallTransfer);
    }

    public HangoutRequest cloneWithConversationId(String conversationId) {
        return new HangoutRequest(mAccountName, mRoomType, CONVERSATION_KEY_TYPE, conversationId,
                mDomain, mHangoutId, mIsCallTransfer);
    }

    /**
     * The same room, joined on this device by the given account as a call handed over from
     * another device.
     */
    public HangoutRequest cloneForCallTransferReceive(String accountName) {
        return new HangoutRequest(accountName, mRoomType, mExternalKeyType, mExternalKey, mDomain,
                mHangoutId, true);
    }

    /**
     * Tells the requester that the call this request started has ended.
     */
    public void sendCallCompleteIntent() {
        VideoChat.getInstance().getContext().sendBroadcast(
                new Intent(ACTION_CALL_COMPLETE)
                        .putExtra("hangout_request", (Parcelable) this));
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof HangoutRequest)) {
            return false;
        }
        HangoutRequest other = (HangoutRequest) object;
        return TextUtils.equals(mAccountName, other.mAccountName) && mRoomType == other.mRoomType
                && TextUtils.equals(mExternalKeyType, other.mExternalKeyType)
                && TextUtils.equals(mExternalKey, other.mExternalKey)
                && TextUtils.equals(mDomain, other.mDomain)
                && TextUtils.equals(mHangoutId, other.mHangoutId);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {
                mAccountName, mRoomType, mExternalKeyType, mExternalKey, mDomain, mHangoutId });
    }

    @Override
    public String toString() {
        return "HangoutRequest[" + mRoomType + " " + mExternalKeyType + ":" + mExternalKey + " "
                + mDomain + "/" + mHangoutId + " for " + mAccountName + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAccountName);
        dest.writeString(mRoomType == null ? null : mRoomType.name());
        dest.writeString(mExternalKeyType);
        dest.writeString(mExternalKey);
        dest.writeString(mDomain);
        dest.writeString(mHangoutId);
        dest.writeInt(mIsCallTransfer ? 1 : 0);
    }

    public static final Parcelable.Creator<HangoutRequest> CREATOR =
            new Parcelable.Creator<HangoutRequest>() {
                @Override
                public HangoutRequest createFromParcel(Parcel source) {
                    String accountName = source.readString();
                    String roomType = source.readString();
                    return new HangoutRequest(accountName,
                            roomType == null ? null : RoomType.valueOf(roomType),
                            source.readString(), source.readString(), source.readString(),
                            source.readString(), source.readInt() != 0);
                }

                @Override
                public HangoutRequest[] newArray(int size) {
                    return new HangoutRequest[size];
                }
            };
}

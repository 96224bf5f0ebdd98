package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Identifies a participant by gaia id and/or chat id.
 */
public class ParticipantId implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public final String gaiaId;

    public final String chatId;

    public ParticipantId(String gaiaId, String chatId) {
        this.gaiaId = gaiaId;
        this.chatId = chatId;
    }

    public static final Parcelable.Creator<ParticipantId> CREATOR =
            new Parcelable.Creator<ParticipantId>() {
        public ParticipantId createFromParcel(Parcel parcel) {
            return new ParticipantId(parcel.readString(), parcel.readString());
        }

        public ParticipantId[] newArray(int size) {
            return new ParticipantId[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(gaiaId);
        parcel.writeString(chatId);
    }

    public static ParticipantId fromInviteeId(InviteeId inviteeId) {
        return new ParticipantId(inviteeId.gaiaId, inviteeId.chatId);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(gaiaId) && TextUtils.isEmpty(chatId);
    }

    /**
     * The gaia id wins over the chat id, with the prefixes InviteeId.getNormalizedId uses, e.g.
     * "g:42"; null when there is neither.
     */
    public String getNormalizedId() {
        if (!TextUtils.isEmpty(gaiaId)) {
            return "g:" + gaiaId;
        }
        if (!TextUtils.isEmpty(chatId)) {
            return "b:" + chatId;
        }
        return null;
    }

    /**
     * Returns the spec to look this participant up by, or null when it has no id.
     */
    public EntityLookupSpec constructLookupSpec() {
        if (!TextUtils.isEmpty(gaiaId)) {
            return new EntityLookupSpec(gaiaId, null);
        }
        if (!TextUtils.isEmpty(chatId)) {
            return new EntityLookupSpec(null, chatId);
        }
        return null;
    }

    /**
     * The chat ids are compared when both sides have one, else the gaia ids; with neither pair
     * set the result is false.
     */
    public static boolean smartEquals(String chatId1, String gaiaId1, String chatId2,
            String gaiaId2) {
        if (!TextUtils.isEmpty(chatId1) && !TextUtils.isEmpty(chatId2)) {
            return chatId1.equals(chatId2);
        }
        if (!TextUtils.isEmpty(gaiaId1) && !TextUtils.isEmpty(gaiaId2)) {
            return gaiaId1.equals(gaiaId2);
        }
        return false;
    }

    public boolean smartEquals(ParticipantId other) {
        return other != null && smartEquals(chatId, gaiaId, other.chatId, other.gaiaId);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ParticipantId)) {
            return false;
        }
        ParticipantId other = (ParticipantId) object;
        return TextUtils.equals(gaiaId, other.gaiaId) && TextUtils.equals(chatId, other.chatId);
    }

    @Override
    public int hashCode() {
        return (gaiaId + "|" + chatId).hashCode();
    }

    @Override
    public String toString() {
        return "ParticipantId {gaiaId: " + gaiaId + "  chatId: " + chatId + "}";
    }
}

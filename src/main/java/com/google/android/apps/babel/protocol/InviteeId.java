/*
 * Identifies an invitee by up to three ids (gaia, chat, circle) plus an optional fallback name.
 * Instances come from the factory methods, a ParticipantEntity or a proto, and buildProtobuf
 * writes one back to a proto. Equality compares only the first id kind that both sides have,
 * checking chat, then gaia, then circle. getNormalizedId instead prefers gaia, then chat, then
 * circle. The fallback name takes no part in equality or hashing.
 */
package com.google.android.apps.babel.protocol;

import android.text.TextUtils;

import com.google.chat.frontend.proto.Client$ClientInviteeId;
import com.google.chat.frontend.proto.ClientInviteeIdBuilder;

import java.io.Serializable;

/**
 * Identifies an invitee by gaia id, chat id or circle id.
 */
public class InviteeId implements Serializable {

    private static final long serialVersionUID = 1L;

    public String gaiaId;

    public String chatId;

    public String circleId;

    /**
     * Only setFallbackName sets this; the proto constructor leaves it null.
     */
    private String mFallbackName;

    public InviteeId(String gaiaId, String chatId, String circleId) {
        this.gaiaId = gaiaId;
        this.chatId = chatId;
        this.circleId = circleId;
    }

    public static InviteeId fromGaiaId(String gaiaId) {
        return new InviteeId(gaiaId, null, null);
    }

    public static InviteeId fromCircleId(String circleId) {
        return new InviteeId(null, null, circleId);
    }

    public static InviteeId fromParticipantId(ParticipantId participantId) {
        return new InviteeId(participantId.gaiaId, participantId.chatId, null);
    }

    /**
     * The circle id stays null, and the entity's fallback name is copied.
     */
    public static InviteeId fromParticipantEntity(ParticipantEntity participantEntity) {
        InviteeId ret = fromParticipantId(participantEntity.participantId);

        ret.setFallbackName(participantEntity.fallbackName);

        return ret;
    }

    public InviteeId setFallbackName(String name) {
        mFallbackName = name;
        return this;
    }

    public String getFallbackName() {
        return mFallbackName;
    }

    /**
     * Deserialize InviteeId from a ClientInviteeId proto.
     */
    public InviteeId(Client$ClientInviteeId clientInviteeId) {
        this.gaiaId = clientInviteeId.getGaiaId();
        this.chatId = clientInviteeId.getChatId();
        this.circleId = clientInviteeId.getCircleId();
    }

    /**
     * @return ParticipantId containing the data held in this invitee id.
     */
    public ParticipantId constructParticipantId() {
        // The circle id is dropped.
        return new ParticipantId(this.gaiaId, this.chatId);
    }

    /**
     * Serialize InviteeId to a ClientInviteeId proto.
     */
    public Client$ClientInviteeId buildProtobuf() {
        // At most one id is written: the gaia id if it is non-null, otherwise the circle id. The
        // chat id is never written, so an id that has only a chat id produces a proto with no id
        // field set.
        ClientInviteeIdBuilder builder = Client$ClientInviteeId.newBuilder();
        if (gaiaId != null) {
            builder.setGaiaId(gaiaId);
        } else if (circleId != null) {
            builder.setCircleId(circleId);
        }
        if (mFallbackName != null) {
            builder.setFallbackName(mFallbackName);
        }
        return builder.build();
    }

    @Override
    public boolean equals(Object object) {
        return object != null && object instanceof InviteeId && smartEquals((InviteeId) object);
    }

    @Override
    public int hashCode() {
        // smartEquals may decide on any one of the three ids, so no field can feed the hash.
        return 0;
    }

    /**
     * Only the first kind present on both sides is compared. For example, {chat "a", gaia "g"}
     * against {chat "b", gaia "g"} compares "a" with "b" and returns false without looking at
     * gaia. {gaia "g"} against {chat "c", gaia "g"} skips chat and matches on gaia. Two ids that
     * share no kind, including two that have no ids at all, are unequal.
     */
    public boolean smartEquals(Object object) {
        boolean ret = false;
        if (object instanceof InviteeId) {
            InviteeId otherInviteeId = (InviteeId) object;
            boolean isMatchForChatIdFields = false;
            boolean isMatchForGaiaIdFields = false;
            boolean isMatchForCircleIdFields = false;
            if ((chatId != null) && (otherInviteeId.chatId != null)) {
                isMatchForChatIdFields = chatId.equals(otherInviteeId.chatId);
            } else if ((gaiaId != null) && (otherInviteeId.gaiaId != null)) {
                isMatchForGaiaIdFields = gaiaId.equals(otherInviteeId.gaiaId);
            } else if ((circleId != null) && (otherInviteeId.circleId != null)) {
                isMatchForCircleIdFields = circleId.equals(otherInviteeId.circleId);
            }
            ret = isMatchForChatIdFields || isMatchForGaiaIdFields ||
                    isMatchForCircleIdFields;
        }
        return ret;
    }


    public String getNormalizedId() {
        return getNormalizedId(gaiaId, chatId, circleId);
    }

    /**
     * Get a normalized version of the most canonical Id available.
     */
    public static String getNormalizedId(String gaiaId, String chatId, String circleId) {
        // TextUtils.isEmpty treats both null and "" as absent. For example, gaia "" with chat "42"
        // gives "b:42", and null is returned when all three ids are absent.
        if (!TextUtils.isEmpty(gaiaId)) {
            return "g:" + gaiaId;
        }

        if (!TextUtils.isEmpty(chatId)) {
            return "b:" + chatId;
        }

        if (!TextUtils.isEmpty(circleId)) {
            return "c:" + circleId;
        }

        return null;
    }

    @Override
    public String toString() {
        return "InviteeId {chatId: " + chatId + "  gaiaId: " + gaiaId + "  circleId: " +
                circleId + "}";
    }
}

/*
 * Holds one chat participant's identity, names, avatar, availability and profile details, built
 * either from a server Client$ClientEntity protobuf or from local circle or person data through
 * the two static factories. The protobuf constructor fills only the parts the message marks as
 * present, and it derives a first name from the display name when none is given.
 * parseClientEntityList applies that constructor to a whole list. Instances are passed between
 * components as a Parcelable through writeToParcel and CREATOR, and they also implement Java
 * Serializable.
 */
package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.chat.frontend.proto.Client$ClientEntity;
import com.google.chat.frontend.proto.Client$ClientEntityProperties;
import com.google.chat.frontend.proto.Client$ClientEntityProperties$ProfileType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParticipantEntity implements Parcelable, Serializable {
    private static final long serialVersionUID = 1;
    public String mPendingBatchGebiTag;
    public Boolean blocked;
    public String circleId;
    public boolean availableOnDesktop;
    public boolean availableOnMobile;
    public String firstName;
    public String displayName;
    public String fallbackName;
    public String avatarUrl;
    public boolean isGPlusUser;
    public ParticipantId participantId;
    public String packedCircleIds;
    public String location;
    public String organization;
    public String role;
    public int participantType;

  /**
   * Rebuilds instances from a Parcel; it has to read the values in exactly the order writeToParcel
   * writes them.
   */
  public static final Parcelable.Creator<ParticipantEntity> CREATOR = new ParticipantEntityCreator();

    /**
     * Package-private constructor used by the factories; apart from isGPlusUser, the fields keep
     * Java defaults (null, false, 0) until the caller sets them.
     */
    ParticipantEntity() {
        isGPlusUser = false;
    }

    /**
     * The id is always read, but every other part is copied only when present, so fields of an
     * absent part keep their defaults.
     */
    public ParticipantEntity(Client$ClientEntity entity) {
        this.isGPlusUser = false;
        this.participantId = new ParticipantId(entity.getId().getGaiaId(),
                entity.getId().getChatId());
        if (entity.hasProperties()) {
            Client$ClientEntityProperties properties = entity.getProperties();
            this.displayName = properties.getDisplayName();
            this.firstName = properties.getFirstName();

            // Without a first name, fall back to the first word of the display name.
            if (TextUtils.isEmpty(this.firstName)) {
                // Example: the display name "  Red Team " trims to "Red Team", the first space is
                // at index 3, and firstName becomes "Red"; "Red" alone is kept whole, and a null
                // or blank display name gives null.
                String name = this.displayName;
                String firstWord;
                if (name == null) {
                    firstWord = null;
                } else {
                    firstWord = name.trim();
                    if (TextUtils.isEmpty(firstWord)) {
                        firstWord = null;
                    } else {
                        // Only a plain space splits the name; tabs or other whitespace inside it
                        // stay part of the first word.
                        int spaceIndex = firstWord.indexOf(' ');
                        if (spaceIndex >= 0) {
                            firstWord = firstWord.substring(0, spaceIndex);
                        }
                    }
                }
                firstName = firstWord;
            }
            this.avatarUrl = properties.getPhotoUrl();
            // True only when the profile type is ES_USER; any other type leaves it false.
            this.isGPlusUser = properties.getType() == Client$ClientEntityProperties$ProfileType.ES_USER;
            // This path never carries packed circle ids, even when properties are present.
            this.packedCircleIds = null;
        }
        // Without an availability part both flags stay false, the same value as "not available".
        if (entity.hasAvailability()) {
            this.availableOnDesktop = entity.getAvailability().getAvailableOnDesktop();
            this.availableOnMobile = entity.getAvailability().getAvailableOnMobile();
        }
        // blocked is three-valued: true, false, or null when the message does not say.
        if (entity.hasBlocked()) {
            this.blocked = Boolean.valueOf(entity.getBlocked());
        } else {
            this.blocked = null;
        }
        // A second properties check; without properties, location, organization and role stay
        // null.
        if (entity.hasProperties()) {
            this.location = entity.getProperties().getLocation();
            this.organization = entity.getProperties().getOrganization();
            this.role = entity.getProperties().getRole();
        }
    }

    /**
     * Builds a circle entry with no participantId and participantType 2; it is unavailable
     * everywhere and its blocked state is unknown.
     */
    public static ParticipantEntity fromCircleData(String circleId, String displayName) {
        ParticipantEntity entity = new ParticipantEntity();
        entity.circleId = circleId;
        entity.displayName = displayName;
        entity.availableOnDesktop = false;
        entity.availableOnMobile = false;
        entity.blocked = null;
        entity.participantType = 2;
        return entity;
    }

    /**
     * Builds a person entry with participantType 1; the inviter name is stored as firstName, and
     * availability and blocked start as false and unknown.
     */
    public static ParticipantEntity fromPersonData(ParticipantId id, String displayName,
            String inviterName, String fallbackName, String avatarUrl, String packedCircleIds) {
        ParticipantEntity entity = new ParticipantEntity();
        entity.participantId = id;
        entity.displayName = displayName;
        entity.firstName = inviterName;
        entity.fallbackName = fallbackName;
        entity.avatarUrl = avatarUrl;
        entity.packedCircleIds = packedCircleIds;
        entity.availableOnDesktop = false;
        entity.availableOnMobile = false;
        entity.participantType = 1;
        entity.blocked = null;
        return entity;
    }

    /**
     * A null list gives null and an empty list gives an empty list; otherwise there is one entity
     * per element, in the same order.
     */
    public static List<ParticipantEntity> parseClientEntityList(List<Client$ClientEntity> list) {
        if (list == null) {
            return null;
        }
        List<ParticipantEntity> participantEntityList = new ArrayList<>();
        for (Client$ClientEntity entity : list) {
            participantEntityList.add(new ParticipantEntity(entity));
        }
        return participantEntityList;
    }

    public void setPendingBatchGebiTag(String gebiTag) {
        this.mPendingBatchGebiTag = gebiTag;
    }

    public String getPendingBatchGebiTag() {
        return this.mPendingBatchGebiTag;
    }

    public void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the parcel layout, and the booleans go out as 1 or 0 ints.
        parcel.writeInt(this.participantType);
        // The id goes through writeSerializable, which relies on ParticipantId being Serializable.
        parcel.writeSerializable(this.participantId);
        parcel.writeString(this.circleId);
        parcel.writeString(this.displayName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.fallbackName);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.packedCircleIds);
        parcel.writeInt(this.availableOnDesktop ? 1 : 0);
        parcel.writeInt(this.availableOnMobile ? 1 : 0);
    }
}

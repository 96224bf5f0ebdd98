/*
 * Holds an invitee's id, name, email and photo URL, set once through a Builder and read through
 * getters. Both clone and newBuilder start from PersonBuilder.create. Build hands the builder to
 * the constructor, which copies its four fields. toParticipantEntity turns the stored values into
 * a ParticipantEntity.
 */
package com.google.android.apps.babel.api;

import android.text.TextUtils;

import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.io.Serializable;

public class Person implements Serializable {
    private static final long serialVersionUID = 2;
    private final InviteeId mInviteeId;
    private final String mName;
    private final String mEmail;
    private final String mProfilePhotoUrl;

    @Override
    public Object clone() {
        // Builds a new Person from the same field values instead of calling Object.clone; the
        // InviteeId object is shared, not copied.
        PersonBuilder builder = PersonBuilder.create();
        builder.setInviteeId(this.mInviteeId);
        builder.setName(this.mName);
        builder.setEmail(this.mEmail);
        builder.setProfilePhotoUrl(this.mProfilePhotoUrl);
        return builder.build();
    }

    public Person(PersonBuilder builder) {
        this.mInviteeId = builder.inviteeId;
        this.mName = builder.name;
        this.mEmail = builder.email;
        this.mProfilePhotoUrl = builder.profilePhotoUrl;
    }

    public final InviteeId getInviteeId() {
        return this.mInviteeId;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as absent, so hasName is false in
     * either case; hasEmail follows the same rule.
     */
    public final boolean hasName() {
        return !TextUtils.isEmpty(this.mName);
    }

    public final String getName() {
        return this.mName;
    }

    public final boolean hasEmail() {
        return !TextUtils.isEmpty(this.mEmail);
    }

    public final String getEmail() {
        return this.mEmail;
    }

    public final String getProfilePhotoUrl() {
        return this.mProfilePhotoUrl;
    }

    /**
     * The name fills two arguments, and the invitee id supplies both the participant id and the
     * fallback name, so mInviteeId must be set or this throws NullPointerException.
     */
    public final ParticipantEntity toParticipantEntity() {
        return ParticipantEntity.fromPersonData(this.mInviteeId.constructParticipantId(),
                this.mName, this.mName, this.mInviteeId.getFallbackName(), this.mProfilePhotoUrl,
                null);
    }

    public static PersonBuilder newBuilder() {
        return PersonBuilder.create();
    }

    /**
     * Collects a person's fields; PersonBuilder is its concrete form.
     */
    public abstract static class Builder {
        /**
         * Fields stay null until their setter is called, and build passes nulls through unchanged.
         */
        InviteeId inviteeId;
        String name;
        String email;
        String profilePhotoUrl;

        public Builder setInviteeId(InviteeId inviteeId) {
            this.inviteeId = inviteeId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setProfilePhotoUrl(String profilePhotoUrl) {
            this.profilePhotoUrl = profilePhotoUrl;
            return this;
        }

        /**
         * As in Audience.Builder, this cast requires the builder to be a PersonBuilder, or it
         * throws ClassCastException.
         */
        public Person build() {
            return new Person((PersonBuilder) this);
        }
    }
}

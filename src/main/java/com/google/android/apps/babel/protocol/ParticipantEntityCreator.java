/*
 * Rebuilds a ParticipantEntity by reading each field in turn into a fresh entity. The reads must
 * stay in exactly the order and types that ParticipantEntity's writeToParcel writes, or every
 * later field is read from the wrong place.
 */
package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParticipantEntity back in the order its writeToParcel wrote it.
 */
class ParticipantEntityCreator implements Parcelable.Creator<ParticipantEntity> {

    public ParticipantEntity createFromParcel(Parcel parcel) {
        ParticipantEntity entity = new ParticipantEntity();
        entity.participantType = parcel.readInt();
        entity.participantId = (ParticipantId) parcel.readSerializable();
        entity.circleId = parcel.readString();
        entity.displayName = parcel.readString();
        entity.firstName = parcel.readString();
        entity.fallbackName = parcel.readString();
        entity.avatarUrl = parcel.readString();
        entity.packedCircleIds = parcel.readString();
        // The two availability flags travel as ints, and any nonzero value means true.
        entity.availableOnDesktop = parcel.readInt() != 0;
        entity.availableOnMobile = parcel.readInt() != 0;
        return entity;
    }

    public ParticipantEntity[] newArray(int size) {
        return new ParticipantEntity[size];
    }
}

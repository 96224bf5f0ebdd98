/*
 * Rebuilds an InvitationEntity from a Parcel, reading nested objects through other creators. Id 1
 * is read through GameEntity.CREATOR. Id 5 is a single ParticipantEntity and id 6 a typed list of
 * them, both read through ParticipantEntity.CREATOR. Ids 2, 3, 4 and 7 and the version code at
 * 1000 are read directly, and other ids are skipped. The whole read must end exactly at the offset
 * that validateObjectHeader returns.
 */
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.internal.SafeParcelReader;

import java.util.ArrayList;

public class InvitationEntityCreator implements Parcelable.Creator<InvitationEntity> {
    @Override
    public InvitationEntity createFromParcel(Parcel parcel) {
        int intField7 = 0;
        // Stays null when id 6 is absent, so the constructor then receives null rather than an
        // empty list.
        ArrayList participants = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longField3 = 0L;
        int intField4 = 0;
        ParticipantEntity participant = null;
        String stringField2 = null;
        GameEntity game = null;
        int versionCode = 0;
        // Fields can come in any order; a repeated id overwrites the value read before it.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Although default is listed first, a switch matches by value, so its position
                // changes nothing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    game = SafeParcelReader.createParcelable(parcel, header, GameEntity.CREATOR);
                    break;

                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    longField3 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 5:
                    // Id 5 holds one participant, separate from the list at id 6.
                    participant = SafeParcelReader.createParcelable(parcel, header, ParticipantEntity.CREATOR);
                    break;

                case 6:
                    participants = SafeParcelReader.createTypedList(parcel, header, ParticipantEntity.CREATOR);
                    break;

                case 7:
                    intField7 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
            }
        }
        // The loop exits with the position at or past end; anything beyond end is an overread, so
        // an exception is thrown instead of a partial invitation.
        if (parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        else
            return new InvitationEntity(versionCode, game, stringField2, longField3, intField4, participant,
                    participants, intField7);
    }

    @Override
    public InvitationEntity[] newArray(int i) {
        return new InvitationEntity[i];
    }
}

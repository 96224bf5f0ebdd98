/*
 * Rebuilds a RoomEntity from a Parcel. Strings sit at ids 1, 2 and 5, a long at 3, ints at 4 and
 * 6, and a Bundle at 7. Id 8 holds a typed list of ParticipantEntity built through
 * ParticipantEntity.CREATOR, and id 1000 holds the version code. Unlisted ids are skipped and
 * missing ones keep null or 0. The read must finish exactly at the end offset from
 * validateObjectHeader before the constructor receives the values in id order.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.internal.SafeParcelReader;

import java.util.ArrayList;

public class RoomEntityCreator implements android.os.Parcelable.Creator<RoomEntity> {
    @Override
    public RoomEntity createFromParcel(Parcel parcel) {
        // Stays null if id 8 is absent, so a room can be built without a participant list.
        ArrayList participants = null;
        Bundle bundle = null;
        int intField6 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField5 = null;
        int intField4 = 0;
        long longField3 = 0L;
        String stringField2 = null;
        String stringField1 = null;
        int versionCode = 0;
        // Ids may appear in any order; a repeated id overwrites the earlier value. For example,
        // two id 4 fields carrying 3 and then 5 leave intField4 at 5.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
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
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;

                case 6:
                    intField6 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 7:
                    // Id 7 is read as a whole Bundle rather than as separate fields.
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;

                case 8:
                    participants = SafeParcelReader.createTypedList(parcel, header, ParticipantEntity.CREATOR);
                    break;

                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;

                default:
                    // Unlisted ids are skipped, so extra fields in the parcel do not stop the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits with the position at or past end, so a value past end shows the last
        // field overran the object, and no room is returned.
        if (parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        else
            return new RoomEntity(versionCode, stringField1, stringField2, longField3, intField4, stringField5,
                    intField6, bundle, participants);
    }

    @Override
    public RoomEntity[] newArray(int i) {
        return new RoomEntity[i];
    }
}

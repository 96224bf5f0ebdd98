/*
 * Rebuilds a ParticipantEntity from a Parcel. Strings sit at ids 1, 2 and 6, Uris at 3 and 4, ints
 * at 5 and 9, and a boolean at 7. Id 8 holds a nested PlayerEntity read through
 * PlayerEntity.CREATOR, and id 1000 holds the version code. Headers are read up to the end offset
 * from validateObjectHeader, and unlisted ids are skipped. The values then go to the constructor
 * with the version code first and the rest in id order.
 */
package com.google.android.gms.games.multiplayer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.SafeParcelReader;

public class ParticipantEntityCreator implements Parcelable.Creator<ParticipantEntity> {
    @Override
    public ParticipantEntity createFromParcel(Parcel parcel) {
        // player stays null when id 8 is absent, and the entity is then built with a null player.
        PlayerEntity player = null;
        int intField9 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        boolean booleanField7 = false;
        String stringField6 = null;
        int intField5 = 0;
        Uri uriField4 = null;
        Uri uriField3 = null;
        String stringField2 = null;
        String stringField1 = null;
        // Each pass reads one header and handles its field. For example, a parcel with only ids 1,
        // 8 and 1000 leaves the Uris null, the ints 0 and booleanField7 false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Listed first but matched by value like any other case; unlisted ids are skipped
                // so that the next header lines up.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    // Ids 3 and 4 are nested Uri objects rebuilt through Uri.CREATOR.
                    uriField3 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;

                case 4:
                    uriField4 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;

                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;

                case 7:
                    booleanField7 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 8:
                    player = SafeParcelReader.createParcelable(parcel, header, PlayerEntity.CREATOR);
                    break;

                case 9:
                    intField9 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
            }
        }
        // Since the loop stops once the position reaches or passes end, a mismatch means the last
        // field ran beyond the object's size, and the participant is rejected.
        if (parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        else
            return new ParticipantEntity(versionCode, stringField1, stringField2, uriField3, uriField4, intField5,
                    stringField6, booleanField7, player, intField9);
    }

    @Override
    public ParticipantEntity[] newArray(int i) {
        return new ParticipantEntity[i];
    }
}

/*
 * Rebuilds a PlayerEntity from a Parcel, field by field. The header's id selects each field: ids 1
 * and 2 are strings, 3 and 4 are Uris read through Uri.CREATOR, id 5 is a long, and id 1000 is the
 * version code. Unlisted ids are skipped, and missing ids keep their default. The loop is bounded
 * by the end offset from validateObjectHeader.
 */
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public class PlayerEntityCreator implements Parcelable.Creator<PlayerEntity> {
    @Override
    public PlayerEntity createFromParcel(Parcel parcel) {
        Uri uriField4 = null;
        // longField5 stays 0L when id 5 is absent; likewise the Uris and strings stay null and the
        // version code stays 0.
        long longField5 = 0L;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Uri uriField3 = null;
        String stringField2 = null;
        String stringField1 = null;
        // Fields can come in any order, and a repeated id keeps the last value read.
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
                    uriField3 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    uriField4 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    longField5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // The loop exits with the position at or past end, so any value beyond end is an overread
        // and the entity is not built.
        if (parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        return new PlayerEntity(versionCode, stringField1, stringField2, uriField3, uriField4, longField5);
    }

    @Override
    public PlayerEntity[] newArray(int i) {
        return new PlayerEntity[i];
    }

}

/*
 * Rebuilds a GameEntity from a Parcel that holds tagged fields read through SafeParcelReader. Each
 * field begins with a header whose id selects a case: ids 1 to 15 hold the data, id 1000 holds the
 * version code, and any other id is skipped. Reading stops at the end offset returned by
 * validateObjectHeader, and a read that passes that offset is rejected. The values go to the
 * GameEntity constructor with the version code first and the rest in id order.
 */
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.SafeParcelReader;

public class GameEntityCreator implements Parcelable.Creator<GameEntity> {
    @Override
    public GameEntity createFromParcel(Parcel parcel) {
        // Every local starts at its Java default, so an id missing from the parcel reaches the
        // constructor as null, false or 0. For example, a parcel holding only ids 1 and 1000
        // yields a GameEntity with only stringField1 and versionCode set.
        Uri uriField9 = null;
        boolean booleanField11 = false;
        boolean booleanField10 = false;
        String stringField12 = null;
        int intField13 = 0;
        int intField14 = 0;
        int intField15 = 0;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        Uri uriField7 = null;
        Uri uriField8 = null;
        // Ids may arrive in any order; if an id repeats, the later value overwrites the earlier
        // one.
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
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // Ids 7, 8 and 9 are nested Uri objects rebuilt through Uri.CREATOR.
                    uriField7 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 8:
                    uriField8 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 9:
                    uriField9 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 10:
                    booleanField10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    booleanField11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    intField13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    intField14 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    intField15 = SafeParcelReader.readInt(parcel, header);
                    break;
                // Id 1000 is kept apart from the data ids for the version code, which is 0 when
                // the parcel leaves it out.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unlisted ids are passed over, so a parcel carrying extra ids still loads.
                    // Here continue acts the same as break, because the switch ends the loop body.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // The loop only exits once the position is at or past end, so any difference means the
        // last field ran beyond the object's size. For example, with end 200 and the position left
        // at 208, the parcel is rejected and no entity is built.
        if (parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        return new GameEntity(versionCode, stringField1, stringField2, stringField3, stringField4, stringField5,
                stringField6, uriField7, uriField8, uriField9, booleanField10, booleanField11, stringField12,
                intField13, intField14, intField15);
    }

    @Override
    public GameEntity[] newArray(int i) {
        return new GameEntity[i];
    }

}

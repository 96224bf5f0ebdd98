/*
 * Wraps one file DriveId with a version and writes the version, then the DriveId, to a Parcel as
 * entries 1 and 2.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class ListParentsRequest implements SafeParcelable {
    public static final Creator<ListParentsRequest> CREATOR = new x();
    private DriveId fileId;
    private int version;

    /**
     * Package-private. fileId is stored without checks, so null passes through to writeToParcel.
     */
    ListParentsRequest(int version, DriveId fileId) {
        this.version = version;
        this.fileId = fileId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, fileId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

/*
 * Wraps a single resource DriveId with a version and writes them to a Parcel as entries 1 and 2.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class GetMetadataRequest implements SafeParcelable {
    public static final Parcelable.Creator<GetMetadataRequest> CREATOR = new t();
    private int version;
    private DriveId resourceId;

    /**
     * Package-private and unchecked. A null resourceId is kept and written as is.
     */
    GetMetadataRequest(int version, DriveId resourceId) {
        this.version = version;
        this.resourceId = resourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The two field calls sit between b.aK and b.D, and that order fixes the layout.
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, resourceId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

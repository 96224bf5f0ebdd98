/*
 * An object holding only a version int, written to a Parcel as a single entry numbered 1.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class DisconnectRequest implements SafeParcelable {
    public static final Creator<DisconnectRequest> CREATOR = new k();
    private int version;

    /**
     * The public no-argument constructor always sets version 1. The int overload is
     * package-private.
     */
    public DisconnectRequest() {
        this(1);
    }

    DisconnectRequest(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // pos from b.aK must reach b.D even though only one value is written between them.
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

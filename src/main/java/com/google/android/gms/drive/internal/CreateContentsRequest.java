/*
 * An object whose only payload is a version int, written to a Parcel as one entry numbered 1.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class CreateContentsRequest implements SafeParcelable {
    public static final Creator<CreateContentsRequest> CREATOR = new f();
    private int version;

    /**
     * The public no-argument constructor fixes the version at 1. Other versions need the
     * package-private int constructor.
     */
    public CreateContentsRequest() {
        this(1);
    }

    CreateContentsRequest(int i) {
        this.version = i;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returning 0 from describeContents fits here, since only an int is written.
     */
    public void writeToParcel(Parcel out, int flags) {
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(out);
        com.google.android.gms.common.internal.safeparcel.b.c(out, 1, this.version);
        com.google.android.gms.common.internal.safeparcel.b.D(out, pos);
    }
}

/*
 * Carries a DriveId and a long expiration value, after a version, and writes them to a Parcel as
 * version, expiration, DriveId.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class AuthorizeAccessRequest implements SafeParcelable {
    public static final Creator<AuthorizeAccessRequest> CREATOR = new b();
    private DriveId driveId;
    private long expiration;
    private int version;

    /**
     * The parameter order is version, expiration, driveId. The write order follows this order, not
     * the order in which the fields are declared.
     */
    AuthorizeAccessRequest(int version, long expiration, DriveId driveId) {
        this.version = version;
        this.expiration = expiration;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        // The long goes through the two-argument b.a overload, without the flags value that the
        // DriveId call on the next line takes.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, expiration);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, driveId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

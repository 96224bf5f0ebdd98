/*
 * Reports a change to one Drive resource as a DriveId plus an int of change flags, with a version
 * number. The object can be written to a Parcel in the order version, DriveId, flags, and toString
 * renders it for logs.
 */
package com.google.android.gms.drive.events;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public final class ChangeEvent implements SafeParcelable, ResourceEvent {
    public static final Creator<ChangeEvent> CREATOR = new a();
    private DriveId driveId;
    private int version;
    private int changeFlags;

    /**
     * Package-private and unchecked: any flag bits, and a null DriveId, are stored as given.
     */
    ChangeEvent(int version, DriveId driveId, int changeFlags) {
        this.version = version;
        this.driveId = driveId;
        this.changeFlags = changeFlags;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * %x prints changeFlags as unsigned lowercase hex, so 10 shows as "a" and -1 as "ffffffff". %s
     * prints a null driveId as "null".
     */
    public final String toString() {
        return String.format("ChangeEvent [id=%s,changeFlags=%x]", new Object[]{this.driveId, Integer.valueOf(this.changeFlags)});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, this.version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, this.driveId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 3, this.changeFlags);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

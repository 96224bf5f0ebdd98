/*
 * Packs a DriveId and an int event type, after a version, into a Parcel in the order version,
 * DriveId, event type. The numbers 1, 2 and 3 are passed alongside them in that order.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

public class AddEventListenerRequest implements SafeParcelable {
    public static final Creator<AddEventListenerRequest> CREATOR = new a();
    private DriveId driveId;
    private int version;
    private int eventType;

    /**
     * Package-private. eventType is not range-checked here, so any int is kept and written
     * unchanged.
     */
    AddEventListenerRequest(int version, DriveId driveId, int eventType) {
        this.version = version;
        this.driveId = driveId;
        this.eventType = eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // pos from b.aK goes to b.D only after the last field has been written.
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, driveId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 3, eventType);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

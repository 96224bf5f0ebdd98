/*
 * Holds an open file's descriptor together with a request id, a DriveId, a version and a mode, and
 * flattens those five values into a Parcel. writeToParcel emits them in a fixed order: version,
 * descriptor, mode, request id, DriveId. Each value is passed with a number from 1 to 5, and the
 * numbers rise in that same order.
 */
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.b;

public class Contents implements SafeParcelable {
    public static final Creator<Contents> CREATOR = new a();
    private ParcelFileDescriptor parcelFileDescriptor;
    private int requestId;
    private DriveId driveId;
    private boolean mClosed = false;
    private int version;
    private int mode;
    private boolean isReadOnly = false;
    private boolean isDirty = false;

    /**
     * Package-private, so only code in this package can build one. The arguments are stored as
     * given with no checks, so a null descriptor or DriveId is kept and later written.
     */
    Contents(int version, ParcelFileDescriptor parcelFileDescriptor, int mode, int requestId, DriveId driveId) {
        this.version = version;
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.mode = mode;
        this.requestId = requestId;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The int from b.aK is kept in pos and handed to b.D only after every field call, so any
        // new field must be written between those two calls.
        int pos = b.aK(parcel);
        b.c(parcel, 1, version);
        b.a(parcel, 2, parcelFileDescriptor, flags, false);
        b.c(parcel, 3, mode);
        b.c(parcel, 4, requestId);
        b.a(parcel, 5, driveId, flags, false);
        b.D(parcel, pos);
    }
}

/*
 * Carries a MetadataBundle, an int mode, a title String and a parent DriveId after a version.
 * writeToParcel emits them as entries 1 to 5 in the order version, metadata, mode, title, parent.
 * The constructor's parameters follow that same order, while the fields are declared in a
 * different one.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class CreateFileIntentSenderRequest implements SafeParcelable {
    public static final Creator<CreateFileIntentSenderRequest> CREATOR = new g();
    private int version;
    private MetadataBundle metadataBundle;
    private DriveId parentDriveId;
    private int mode;
    private String title;

    /**
     * Package-private and unchecked. A null title, metadata or parent DriveId is stored as given,
     * and any int mode is accepted.
     */
    CreateFileIntentSenderRequest(int version, MetadataBundle metadataBundle, int mode, String title, DriveId parentDriveId) {
        this.version = version;
        this.metadataBundle = metadataBundle;
        this.mode = mode;
        this.title = title;
        this.parentDriveId = parentDriveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, metadataBundle, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 3, mode);
        // The String call, like the Boolean and long calls elsewhere, takes no flags. The title is
        // written exactly as stored.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, title, false);
        // The parent DriveId comes last, as entry 5, even though its field is declared before mode
        // and title.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, parentDriveId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

/*
 * Holds a parent DriveId and a MetadataBundle after a version, and writes them to a Parcel as
 * entries 1 to 3. As in CreateFileRequest, both reference arguments pass through ff.f in the
 * constructor before being stored.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.ff;

public class CreateFolderRequest implements SafeParcelable {
    public static final Creator<CreateFolderRequest> CREATOR = new i();
    private DriveId parentId;
    private MetadataBundle metadataBundle;
    private int version;

    /**
     * version is stored directly. parentId and then metadataBundle are each replaced by what ff.f
     * returns for them.
     */
    CreateFolderRequest(int version, DriveId parentId, MetadataBundle metadataBundle) {
        this.version = version;
        this.parentId = ff.f(parentId);
        this.metadataBundle = ff.f(metadataBundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is version, parent, metadata, whichever order the fields happen to be
        // declared in.
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, parentId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, metadataBundle, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

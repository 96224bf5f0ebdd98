/*
 * Holds a parent DriveId, a MetadataBundle and a Contents after a version, and writes them to a
 * Parcel as entries 1 to 4 in that order. Unlike most sibling classes, the constructor routes
 * every reference argument through ff.f and stores its result. What the writer later emits is
 * therefore whatever ff.f returned.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.ff;

public class CreateFileRequest implements SafeParcelable {
    public static final Creator<CreateFileRequest> CREATOR = new h();
    private DriveId parentId;
    private int version;
    private MetadataBundle metadataBundle;
    private Contents contents;

    /**
     * Only version is stored directly. parentId, metadataBundle and contents each pass through
     * ff.f first, in declaration order, so any failure there happens before any later field is
     * assigned.
     */
    CreateFileRequest(int version, DriveId parentId, MetadataBundle metadataBundle, Contents contents) {
        this.version = version;
        this.parentId = ff.f(parentId);
        this.metadataBundle = ff.f(metadataBundle);
        this.contents = ff.f(contents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of the calls from here to b.D fixes the Parcel layout. Entry numbers 2 to 4
        // match the constructor's argument order.
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, parentId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, metadataBundle, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, contents, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

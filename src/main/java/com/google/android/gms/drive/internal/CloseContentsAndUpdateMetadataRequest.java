/*
 * Combines a resource DriveId, a MetadataBundle and a Contents into one parcelable object.
 * writeToParcel writes the version first and then the three objects as entries 2, 3 and 4. The
 * caller's flags are passed on with each nested object. Because Contents itself carries a file
 * descriptor, this object holds that descriptor indirectly.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class CloseContentsAndUpdateMetadataRequest implements SafeParcelable {
    public static final Creator<CloseContentsAndUpdateMetadataRequest> CREATOR = new d();
    private DriveId resourceId;
    private int version;
    private Contents contents;
    private MetadataBundle metadataBundle;

    /**
     * The parameter order, version then resourceId, metadataBundle and contents, matches the write
     * numbers 1 to 4. Keep the two in step when adding a field. Nulls are stored unchecked.
     */
    CloseContentsAndUpdateMetadataRequest(int version, DriveId resourceId, MetadataBundle metadataBundle, Contents contents) {
        this.version = version;
        this.resourceId = resourceId;
        this.metadataBundle = metadataBundle;
        this.contents = contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Everything written between b.aK and b.D uses the same pos value, which must not be
        // reused across calls.
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, resourceId, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, metadataBundle, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, contents, flags, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

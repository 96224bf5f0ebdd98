/*
 * Reports download progress as two longs, bytes transferred and total bytes, after a version. They
 * are written to a Parcel as entries 1 to 3. A reader can compute a fraction from the pair: 512
 * transferred of 2048 total gives 0.25.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class OnDownloadProgressResponse implements SafeParcelable {
    public static final Creator<OnDownloadProgressResponse> CREATOR = new aa();
    private int version;
    private long bytesTransferred;
    private long totalBytes;

    /**
     * Neither long is checked against the other here. A transferred count above the total, or a
     * zero total, is stored and written unchanged.
     */
    OnDownloadProgressResponse(int version, long bytesTransferred, long totalBytes) {
        this.version = version;
        this.bytesTransferred = bytesTransferred;
        this.totalBytes = totalBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        // The longs use the two-argument b.a overload with no flags, in the order transferred,
        // then total.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, bytesTransferred);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, totalBytes);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

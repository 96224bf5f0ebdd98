/*
 * Pairs a Contents with a Boolean discard choice and writes version, Contents and discard to a
 * Parcel as entries 1 to 3.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.Contents;

public class CloseContentsRequest implements SafeParcelable {
    public static final Creator<CloseContentsRequest> CREATOR = new e();
    private Contents contents;
    private int version;
    /**
     * A boxed Boolean, so besides true and false it can hold null. It is stored and written as
     * given.
     */
    private Boolean discard;

    CloseContentsRequest(int version, Contents contents, Boolean discard) {
        this.version = version;
        this.contents = contents;
        this.discard = discard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int pos = com.google.android.gms.common.internal.safeparcel.b.aK(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, version);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, contents, flags, false);
        // Unlike the Contents call above, the Boolean call takes no flags argument.
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, discard, false);
        com.google.android.gms.common.internal.safeparcel.b.D(parcel, pos);
    }
}

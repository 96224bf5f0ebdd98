/*
 * Holds an offer id and a class id under a version number and parcels them as fields 1 to 3 of one
 * SafeParcel record.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class OfferWalletObject implements SafeParcelable {
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new n();
    private final int versionCode;
    private String offerId;
    private String classId;

    /**
     * Defaults to version 2 with both ids null.
     */
    OfferWalletObject() {
        this.versionCode = 2;
    }

    OfferWalletObject(int versionCode, String offerId, String classId) {
        this.versionCode = versionCode;
        this.offerId = offerId;
        this.classId = classId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header opened here is closed by finishObjectHeader, which needs start to record how
        // many bytes the three fields took.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, getVersionCode());
        SafeParcelWriter.writeString(out, 2, offerId, false);
        SafeParcelWriter.writeString(out, 3, classId, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}

/*
 * Wraps a single loyalty wallet object for parcelling. writeToParcel emits the version as field 1
 * and the nested object as field 2 inside one SafeParcel header.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class CreateWalletObjectsRequest implements SafeParcelable {
    public static final Parcelable.Creator<CreateWalletObjectsRequest> CREATOR = new d();
    private final int versionCode;
    private LoyaltyWalletObject loyaltyWalletObject;

    /**
     * Version 1 is the default, and the loyalty object stays null here.
     */
    CreateWalletObjectsRequest() {
        this.versionCode = 1;
    }

    CreateWalletObjectsRequest(int versionCode, LoyaltyWalletObject loyaltyWalletObject) {
        this.versionCode = versionCode;
        this.loyaltyWalletObject = loyaltyWalletObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getVersionCode());
        // The nested object is written through its own writeToParcel with the same flags, and the
        // trailing false leaves out a null object instead of writing a null marker.
        SafeParcelWriter.writeParcelable(dest, 2, loyaltyWalletObject, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

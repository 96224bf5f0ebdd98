/*
 * Holds an instrument type string and a details string under a version number, exposes them
 * through getters, and parcels them as fields 1 to 3 of one SafeParcel record.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class InstrumentInfo implements SafeParcelable {
    public static final Parcelable.Creator<InstrumentInfo> CREATOR = new h();
    private final int versionCode;
    private String instrumentType;
    private String instrumentDetails;

    /**
     * This is the only constructor, so every instance takes its version from the caller and there
     * is no default version.
     */
    InstrumentInfo(int versionCode, String instrumentType, String instrumentDetails) {
        this.versionCode = versionCode;
        this.instrumentType = instrumentType;
        this.instrumentDetails = instrumentDetails;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getInstrumentDetails() {
        return this.instrumentDetails;
    }

    public final String getInstrumentType() {
        return this.instrumentType;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, getVersionCode());
        // Because of the trailing false, a null type or details string is left out of the parcel
        // rather than written as null.
        SafeParcelWriter.writeString(out, 2, getInstrumentType(), false);
        SafeParcelWriter.writeString(out, 3, getInstrumentDetails(), false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}

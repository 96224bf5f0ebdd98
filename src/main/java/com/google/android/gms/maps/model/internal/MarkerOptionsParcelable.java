/*
 * Parcelable holder for marker options that carries a version code and an icon bitmap descriptor.
 * MarkerOptionsParceler both writes instances and, as CREATOR, reads them back.
 */
package com.google.android.gms.maps.model.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.MarkerOptionsParceler;

public final class MarkerOptionsParcelable implements SafeParcelable {
    public static final MarkerOptionsParceler CREATOR = new MarkerOptionsParceler();
    private BitmapDescriptorParcelable icon;
    private final int versionCode;

    /**
     * The default constructor uses version 1 and leaves icon null, and no method sets it
     * afterwards.
     */
    public MarkerOptionsParcelable() {
        this.versionCode = 1;
    }

    public MarkerOptionsParcelable(int versionCode, BitmapDescriptorParcelable icon) {
        this.versionCode = versionCode;
        this.icon = icon;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public BitmapDescriptorParcelable getIcon() {
        return this.icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is defined by the parceler and must match what CREATOR reads.
        MarkerOptionsParceler.writeToParcel(this, out, flags);
    }
}

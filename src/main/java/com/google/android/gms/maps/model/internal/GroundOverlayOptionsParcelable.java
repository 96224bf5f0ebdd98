/*
 * Parcelable holder for ground overlay options that carries a version code and a bitmap image
 * descriptor. Serialization goes through GroundOverlayOptionsParceler, which CREATOR also uses to
 * read instances back.
 */
package com.google.android.gms.maps.model.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.GroundOverlayOptionsParceler;

public final class GroundOverlayOptionsParcelable implements SafeParcelable {
    public static final GroundOverlayOptionsParceler CREATOR = new GroundOverlayOptionsParceler();
    private final int versionCode;
    private BitmapDescriptorParcelable image;

    /**
     * A new instance starts at version 1 with no image, and the class has no setter for the image.
     */
    public GroundOverlayOptionsParcelable() {
        this.versionCode = 1;
    }

    public GroundOverlayOptionsParcelable(int versionCode, BitmapDescriptorParcelable image) {
        this.versionCode = versionCode;
        this.image = image;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public BitmapDescriptorParcelable getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parceler decides the written layout, so any change here must stay in step with how
        // CREATOR reads it.
        GroundOverlayOptionsParceler.writeToParcel(this, dest, flags);
    }
}

/*
 * Wraps an android.graphics.Point so it can be parcelled, keeping a version code alongside it.
 * Writing to a parcel is delegated to PointParceler, and the CREATOR field is the parceler Android
 * uses to rebuild instances.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.PointParceler;

public class Point implements SafeParcelable {
    public static final PointParceler CREATOR = new PointParceler();
    private final int versionCode;
    private final android.graphics.Point point;

    public Point(int versionCode, android.graphics.Point point) {
        this.versionCode = versionCode;
        this.point = point;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public android.graphics.Point getPoint() {
        return point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality compares only the wrapped points, so two instances with different version codes but
     * equal coordinates are equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (obj instanceof Point) {
            z = point.equals(((Point) obj).point);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Hashing the wrapped point keeps hashCode consistent with equals. Both methods require a
        // non-null point.
        return point.hashCode();
    }

    @Override
    public String toString() {
        return point.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field layout in the parcel is defined by PointParceler, which CREATOR must read back
        // the same way.
        PointParceler.writeToParcel(this, parcel, flags);
    }
}

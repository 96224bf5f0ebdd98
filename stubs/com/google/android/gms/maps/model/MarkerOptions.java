// Stand-in for Play services' maps MarkerOptions: a marker's position, able to travel in an intent.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerOptions implements Parcelable {

    public static final Parcelable.Creator<MarkerOptions> CREATOR =
            new Parcelable.Creator<MarkerOptions>() {
        @Override
        public MarkerOptions createFromParcel(Parcel in) {
            return new MarkerOptions().position(
                    in.readInt() != 0 ? LatLng.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }
    };

    /**
     * Only the position is kept and parcelled; Play services' MarkerOptions also holds title,
     * snippet, icon and other settings.
     */
    private LatLng mPosition;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mPosition != null ? 1 : 0);
        if (mPosition != null) {
            mPosition.writeToParcel(out, flags);
        }
    }
}

package com.google.android.apps.babel.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An int that can be passed where a Parcelable is taken, e.g. the level of an effect.
 */
public class ParcelableInt implements Parcelable {
    public final int value;

    public ParcelableInt(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    public static final Parcelable.Creator<ParcelableInt> CREATOR =
            new Parcelable.Creator<ParcelableInt>() {
        @Override
        public ParcelableInt createFromParcel(Parcel in) {
            return new ParcelableInt(in.readInt());
        }

        @Override
        public ParcelableInt[] newArray(int size) {
            return new ParcelableInt[size];
        }
    };
}

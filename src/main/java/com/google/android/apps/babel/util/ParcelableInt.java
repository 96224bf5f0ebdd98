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
}

package com.google.android.apps.babel.views;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an AudienceView's saved text and recipients back from a parcel.
 */
final class SavedStateCreator implements Parcelable.Creator<AudienceView$SavedState> {

    @Override
    public AudienceView$SavedState createFromParcel(Parcel parcel) {
        return new AudienceView$SavedState(parcel);
    }

    @Override
    public AudienceView$SavedState[] newArray(int size) {
        return new AudienceView$SavedState[size];
    }
}

/*
 * Parcelable view state holding the input text, the recipient list and a flag. The parcel
 * constructor reads the fields in the order writeToParcel writes them (string, serialized list,
 * int), so the two must change together. CREATOR rebuilds instances from parcels.
 */
package com.google.android.apps.babel.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public class AudienceView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<AudienceView$SavedState> CREATOR =
            new SavedStateCreator();
    public String text;
    public ArrayList<AudienceView$PersonOrCircle> items;
    private boolean persistedFlag;

    AudienceView$SavedState(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
        this.items = (ArrayList)parcel.readSerializable();
        this.persistedFlag = (parcel.readInt() != 0);
    }

    public AudienceView$SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.text);
        out.writeSerializable(this.items);
        out.writeInt(this.persistedFlag ? 1 : 0);
    }
}

/*
 * Parcelable creator for CallContactActionInfo: createFromParcel leaves all reading to the class's
 * Parcel constructor, and newArray makes the typed array Android asks for.
 */
package com.google.android.apps.babel.realtimechat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a CallContactActionInfo back through its Parcel constructor.
 */
class CallContactActionInfoCreator implements Parcelable.Creator<CallContactActionInfo> {

    public CallContactActionInfo createFromParcel(Parcel parcel) {
        return new CallContactActionInfo(parcel);
    }

    public CallContactActionInfo[] newArray(int size) {
        return new CallContactActionInfo[size];
    }
}

/*
 * The Parcelable.Creator for OobePromoController$OobeRenderData. createFromParcel builds one from
 * the parcel's data, and newArray returns an array of the requested size filled with nulls.
 */
package com.google.android.apps.babel.phone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an OobePromoController$OobeRenderData back through its Parcel constructor.
 */
class OobeRenderDataCreator implements Parcelable.Creator<OobePromoController$OobeRenderData> {

    public OobePromoController$OobeRenderData createFromParcel(Parcel parcel) {
        return new OobePromoController$OobeRenderData(parcel);
    }

    public OobePromoController$OobeRenderData[] newArray(int size) {
        return new OobePromoController$OobeRenderData[size];
    }
}

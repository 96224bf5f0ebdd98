/*
 * Carries a promo type and four spacing values (top and bottom margin, left and right padding)
 * through a Parcel, so they survive being passed between components or saved state.
 */
package com.google.android.apps.babel.phone;

import android.os.Parcel;
import android.os.Parcelable;

public class OobePromoController$OobeRenderData implements Parcelable
{
    public static final Parcelable.Creator<OobePromoController$OobeRenderData> CREATOR;
    public final int promoType;
    private int marginBottom;
    private int marginTop;
    private int paddingLeft;
    private int paddingRight;
    
    /**
     * Reads the five ints in exactly the order writeToParcel writes them, so reordering either
     * side alone shifts every later value into the wrong field.
     */
    OobePromoController$OobeRenderData(final Parcel parcel) {
        this.promoType = parcel.readInt();
        this.marginTop = parcel.readInt();
        this.marginBottom = parcel.readInt();
        this.paddingLeft = parcel.readInt();
        this.paddingRight = parcel.readInt();
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.promoType);
        parcel.writeInt(this.marginTop);
        parcel.writeInt(this.marginBottom);
        parcel.writeInt(this.paddingLeft);
        parcel.writeInt(this.paddingRight);
    }
    
    static {
        // Assigned once when the class loads; Parcel readers look up CREATOR to rebuild instances.
        CREATOR = new OobeRenderDataCreator();
    }
}

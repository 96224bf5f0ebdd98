/*
 * Carries one country code with a version number and flattens both into a SafeParcel record.
 * writeToParcel opens an object header, writes the version as field 1 and the code as field 2,
 * then closes the header.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@Deprecated
public class CountrySpecification implements SafeParcelable {
    /**
     * Parcelable requires a public static field with exactly this name, which is used to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<CountrySpecification> CREATOR = new c();
    private final int versionCode;
    private String countryCode;

    CountrySpecification(int versionCode, String countryCode) {
        this.versionCode = versionCode;
        this.countryCode = countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, getVersionCode());
        SafeParcelWriter.writeString(dest, 2, countryCode, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

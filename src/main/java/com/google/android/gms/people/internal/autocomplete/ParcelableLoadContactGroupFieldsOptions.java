/*
 * Parcelable holder for a version code and one string, b, both kept exactly as passed to the
 * constructor. writeToParcel stores them as field 1 and field 2 inside a GmsHelpers object header.
 */
package com.google.android.gms.people.internal.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GmsHelpers;
import unnamed.ParcelableLoadContactGroupFieldsOptionsCreator;

public class ParcelableLoadContactGroupFieldsOptions extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableLoadContactGroupFieldsOptions> CREATOR = new ParcelableLoadContactGroupFieldsOptionsCreator();
  final String b;
  final int versionCode;

  public ParcelableLoadContactGroupFieldsOptions(int versionCode, String value) {
    this.versionCode = versionCode;
    this.b = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = GmsHelpers.beginObjectHeader(parcel);
    GmsHelpers.writeInt(parcel, 1, this.versionCode);
    // The header value from beginObjectHeader is handed back to finishObjectHeader only after both
    // fields are written.
    GmsHelpers.writeString(parcel, 2, this.b, false);
    GmsHelpers.finishObjectHeader(parcel, header);
  }
}

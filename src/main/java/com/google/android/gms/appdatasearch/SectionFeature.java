/*
 * Holds a feature id, an extras Bundle and a version code, and writes them to a Parcel as a
 * safe-parcel object: the id under field 1, the extras under field 2 and the version under field
 * 1000.
 */
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class SectionFeature
  implements SafeParcelable
{
  public static final w CREATOR = new w();
  private int versionCode;
  public final int id;
  private Bundle extras;
  
  SectionFeature(int versionCode, int id, Bundle extras)
  {
    this.versionCode = versionCode;
    this.id = id;
    this.extras = extras;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    int pos = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, this.id);
    // Values are identified by field id rather than by write order, so the version at 1000 can sit
    // between fields 1 and 2.
    SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
    SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
    SafeParcelWriter.finishObjectHeader(parcel, pos);
  }
}

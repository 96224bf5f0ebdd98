/*
 * Carries the package, corpus and document identifiers of one search result together with a
 * version code, and writes them into a Parcel in safe-parcel form, where each value is keyed by a
 * field id: 1 to 3 for the strings, 1000 for the version.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ResultId
  implements SafeParcelable
{
  public static final t CREATOR = new t();
  private int versionCode;
  private String packageName;
  private String corpusName;
  private String documentId;
  
  ResultId(int versionCode, String packageName, String corpusName, String documentId)
  {
    this.versionCode = versionCode;
    this.packageName = packageName;
    this.corpusName = corpusName;
    this.documentId = documentId;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // The returned position is handed to finishObjectHeader, so every field write has to sit
    // between these two calls.
    int pos = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, packageName, false);
    SafeParcelWriter.writeInt(dest, 1000, versionCode);
    SafeParcelWriter.writeString(dest, 2, corpusName, false);
    SafeParcelWriter.writeString(dest, 3, documentId, false);
    SafeParcelWriter.finishObjectHeader(dest, pos);
  }
}

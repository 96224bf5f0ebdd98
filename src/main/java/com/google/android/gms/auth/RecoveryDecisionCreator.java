/*
 * Rebuilds a RecoveryDecision from a Parcel by walking its safe-parcel fields one at a time and
 * switching on each field's id to fill a local variable. It then passes all six values to the
 * constructor. Ids it does not know go to the default branch, and the walk must stop exactly at
 * size.
 */
package com.google.android.gms.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

public class RecoveryDecisionCreator implements Parcelable.Creator<RecoveryDecision>
{
  @Override
  public RecoveryDecision createFromParcel(Parcel in)
  {
    int size = SafeParcelReader.av(in);
    // Fields missing from the parcel keep these defaults; for example a parcel holding only field
    // 2 yields version 0, a null resolution intent and all three flags false.
    int versionCode = 0;
    PendingIntent helpIntent = null;
    PendingIntent resolutionIntent = null;
    boolean shouldWarn = false;
    boolean transientError = false;
    boolean canBeResolved = false;
    
    while (in.dataPosition() < size)
    {
      int currentPosition = SafeParcelReader.au(in);
      switch (SafeParcelReader.aL(currentPosition))
      {
        case 1:
          versionCode = SafeParcelReader.f(in, currentPosition);
          break;
        case 2:
          helpIntent = SafeParcelReader.createParcelable(in, currentPosition, PendingIntent.CREATOR);
          break;
        case 3:
          shouldWarn = SafeParcelReader.c(in, currentPosition);
          break;
        case 4:
          transientError = SafeParcelReader.c(in, currentPosition);
          break;
        case 5:
          canBeResolved = SafeParcelReader.c(in, currentPosition);
          break;
        case 6:
          resolutionIntent = SafeParcelReader.createParcelable(in, currentPosition, PendingIntent.CREATOR);
          break;
        default:
          SafeParcelReader.b(in, currentPosition);
          break;
      }
    }
    // Ending past size means a field read ran beyond the object's bounds, so parsing fails here
    // instead of returning a half-read object.
    if (in.dataPosition() != size) throw new SafeParcelReader$ParseException("Overread allowed size end=" + size, in);
    return new RecoveryDecision(versionCode, helpIntent, shouldWarn, transientError, canBeResolved, resolutionIntent);
  }

  @Override
  public RecoveryDecision[] newArray(int size)
  {
    return new RecoveryDecision[size];
  }
}

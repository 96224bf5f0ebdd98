/*
 * Carries sign-up details (email, token, display name and opt-in flag) on top of the
 * PlusoneResponse status, read from JSON through @Key and moved between components as a
 * Parcelable. The Parcel constructor calls readFromParcel. That method reads the superclass part,
 * then the fields in the order writeToParcel writes them: display name, email, opt-in flag as a
 * string, and token.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class SignUpState extends PlusoneResponse
  implements Parcelable
{
  public static final Parcelable.Creator<SignUpState> CREATOR = new SignUpStateCreator();

  @Key
  private String email;

  @Key
  private String token;

  @Key("display_name")
  private String displayName;

  @Key
  private Boolean optedIn = Boolean.valueOf(false);

  public SignUpState()
  {
  }

  public SignUpState(Parcel parcel)
  {
    readFromParcel(parcel);
  }

  @Override
  public boolean equals(Object object)
  {
    // Starts true and is cleared when any compared field differs; the token is part of this
    // comparison.
    boolean result = true;
    if ((object instanceof SignUpState))
    {
      SignUpState other = (SignUpState)object;
      if (!Objects.equal(getStatus(), other.getStatus()) || !Objects.equal(this.displayName, other.displayName)
          || !Objects.equal(this.email, other.email) || !Objects.equal(this.optedIn, other.optedIn)
          || !Objects.equal(this.token, other.token))
      {
        result = false;
      }
    }
    else
    {
      result = super.equals(object);
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    Object status = getStatus();
    Object name = this.displayName;
    Object mail = this.email;
    Object optedInValue = this.optedIn;
    // The token is left out of the hash; equal objects still hash equally, since equals compares
    // every field used here.
    return Arrays.hashCode(new Object[] { status, name, mail, optedInValue });
  }

  @Override
  protected final void readFromParcel(Parcel parcel)
  {
    super.readFromParcel(parcel);
    String str1 = parcel.readString();
    this.displayName = str1;
    str1 = parcel.readString();
    this.email = str1;
    String value = parcel.readString();
    // A null string leaves optedIn at its initial false; otherwise Boolean.valueOf maps "true" in
    // any letter case to true and anything else to false.
    if (value != null)
    {
      this.optedIn = Boolean.valueOf(value);
    }
    String str3 = parcel.readString();
    this.token = str3;
  }

  @Override
  public String toString()
  {
    return Objects.toStringHelper(this).addValue(this.displayName).addValue(this.optedIn).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    String str1 = this.displayName;
    parcel.writeString(str1);
    String str2 = this.email;
    parcel.writeString(str2);
    Boolean optedInValue = this.optedIn;
    // Written as a string so that a null value survives the parcel.
    parcel.writeString(optedInValue == null ? null : String.valueOf(optedInValue));
    str1 = this.token;
    parcel.writeString(str1);
  }
}

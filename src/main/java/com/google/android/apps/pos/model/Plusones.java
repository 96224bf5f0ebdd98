/*
 * Wraps an array of entries with a kind string on top of the PlusoneResponse status. It parcels
 * the superclass part, the kind, the item count, then the items. equals and hashCode use the
 * status, the kind and the item contents, while toString prints only the items.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Plusones extends PlusoneResponse
  implements Parcelable
{
  public static final Parcelable.Creator<Plusones> CREATOR = new PlusonesCreator();

  @Key
  private String kind;

  @Key
  private Plusone[] items = new Plusone[0];

  public Plusones()
  {
  }

  public Plusones(Parcel parcel)
  {
    readFromParcel(parcel);
  }

  @Override
  public boolean equals(Object object)
  {
    boolean result;
    if ((object instanceof Plusones))
    {
      Plusones other = (Plusones)object;
      result = Objects.equal(getStatus(), other.getStatus()) && Objects.equal(this.kind, other.kind)
          && Arrays.equals(this.items, other.items);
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
    Object kindValue = this.kind;
    // The items are hashed element by element and the Integer result is fed into the outer hash,
    // in line with equals comparing them through Arrays.equals.
    Object plusones = Arrays.hashCode(this.items);
    return Arrays.hashCode(new Object[] { status, kindValue, plusones });
  }

  @Override
  protected final void readFromParcel(Parcel parcel)
  {
    super.readFromParcel(parcel);
    String str = parcel.readString();
    this.kind = str;
    int i = parcel.readInt();
    // Sized from the count written before the typed array, because readTypedArray needs an array
    // of the stored length; each element is rebuilt through Plusone.CREATOR.
    Plusone[] plusones = new Plusone[i];
    this.items = plusones;
    Parcelable.Creator<Plusone> creator = Plusone.CREATOR;
    parcel.readTypedArray(this.items, creator);
  }

  @Override
  public String toString()
  {
    return Arrays.toString(this.items);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    String str = this.kind;
    parcel.writeString(str);
    int i = this.items.length;
    parcel.writeInt(i);
    Plusone[] plusones = this.items;
    // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, passed on to each Plusone.
    parcel.writeTypedArray(plusones, 1);
  }
}

/*
 * Holds a total count and an array of people, filled from JSON through the @Key annotations and
 * carried between components as a Parcelable. The Parcel constructor reads back what writeToParcel
 * writes, in the same order: the total as a double, the array length, then the typed person array
 * whose elements are rebuilt with Person.CREATOR.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class GlobalCounts
  implements Parcelable
{
  public static final Parcelable.Creator<GlobalCounts> CREATOR = new GlobalCountsCreator();

  @Key
  private Double totalCount = Double.valueOf(0.0D);

  @Key("person")
  private Person[] persons = new Person[0];

  public GlobalCounts()
  {
  }

  public GlobalCounts(Parcel parcel)
  {
    double d = parcel.readDouble();
    this.totalCount = Double.valueOf(d);
    int i = parcel.readInt();
    // Sized from the count written just before it, because readTypedArray fills an existing array
    // whose length must match the stored one; for 3 people, 3 is read here first.
    Person[] people = new Person[i];
    this.persons = people;
    Parcelable.Creator<Person> creator = Person.CREATOR;
    parcel.readTypedArray(this.persons, creator);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public boolean equals(Object object)
  {
    boolean result;
    if ((object instanceof GlobalCounts))
    {
      GlobalCounts other = (GlobalCounts)object;
      result = Objects.equal(this.totalCount, other.totalCount) && Arrays.equals(this.persons, other.persons);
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
    Object count = this.totalCount;
    Object people = this.persons;
    return Arrays.deepHashCode(new Object[] { count, people });
  }

  @Override
  public String toString()
  {
    return Objects.toStringHelper(this).addValue(this.totalCount).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Unboxing means totalCount must be non-null when writing.
    double d = this.totalCount.doubleValue();
    parcel.writeDouble(d);
    int i = this.persons.length;
    parcel.writeInt(i);
    Person[] people = this.persons;
    // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, passed on to each Person.
    parcel.writeTypedArray(people, 1);
  }
}

/*
 * Describes one person by display name, id, profile URL and avatar URL, mapped from JSON through
 * @Key and passed across processes as a Parcelable. Equality and hashing cover all four fields,
 * while toString shows only the name and id.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Person
  implements Parcelable
{
  public static final Parcelable.Creator<Person> CREATOR = new PersonCreator();

  @Key
  private String displayName;

  @Key
  private String id;

  @Key
  private String profileUrl;

  @Key
  private String avatarUrl;

  public Person()
  {
  }

  /**
   * Reads the four strings in the order writeToParcel writes them (name, id, profile URL, avatar
   * URL); reordering either side shifts every field, so for example the id would land in
   * displayName.
   */
  public Person(Parcel parcel)
  {
    String str = parcel.readString();
    this.displayName = str;
    str = parcel.readString();
    this.id = str;
    str = parcel.readString();
    this.profileUrl = str;
    str = parcel.readString();
    this.avatarUrl = str;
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
    if ((object instanceof Person))
    {
      Person other = (Person)object;
      result = Objects.equal(this.displayName, other.displayName) && Objects.equal(this.id, other.id)
          && Objects.equal(this.profileUrl, other.profileUrl) && Objects.equal(this.avatarUrl, other.avatarUrl);
    }
    else
    {
      // The argument is not a Person, so Object's identity check returns false here.
      result = super.equals(object);
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    Object name = this.displayName;
    Object personId = this.id;
    Object profile = this.profileUrl;
    Object avatar = this.avatarUrl;
    // Hashes the same four fields that equals compares, so equal people hash equally.
    return Arrays.hashCode(new Object[] { name, personId, profile, avatar });
  }

  @Override
  public String toString()
  {
    return Objects.toStringHelper(this).addValue(this.displayName).addValue(this.id).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    String str = this.displayName;
    parcel.writeString(str);
    str = this.id;
    parcel.writeString(str);
    str = this.profileUrl;
    parcel.writeString(str);
    str = this.avatarUrl;
    parcel.writeString(str);
  }
}

/*
 * Holds one entry's id, sharing URL, metadata, viewer flag and annotation on top of the status
 * kept by PlusoneResponse. Parcel reading goes through readFromParcel, called from the Parcel
 * constructor. It first lets the superclass read its part, then reads this class's fields in the
 * order writeToParcel writes them. Equality and hashing use the status together with all five
 * fields.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Plusone extends PlusoneResponse
  implements Parcelable
{
  public static final Parcelable.Creator<Plusone> CREATOR = new PlusoneCreator();

  @Key
  private String id;

  @Key
  private String sharingUrl;

  @Key
  private Metadata metadata = new Metadata();

  /**
   * Starts as false; a parcel that carries a null string for it leaves this default in place.
   */
  @Key("isSetByViewer")
  private Boolean setByViewer = Boolean.valueOf(false);

  @Key
  private String annotation;

  public Plusone()
  {
  }

  public Plusone(Parcel parcel)
  {
    readFromParcel(parcel);
  }

  @Override
  public boolean equals(Object object)
  {
    boolean result;
    if ((object instanceof Plusone))
    {
      Plusone other = (Plusone)object;
      result = Objects.equal(getStatus(), other.getStatus()) && Objects.equal(this.annotation, other.annotation)
          && Objects.equal(this.id, other.id) && Objects.equal(this.sharingUrl, other.sharingUrl)
          && Objects.equal(this.metadata, other.metadata) && Objects.equal(this.setByViewer, other.setByViewer);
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
    Object annotationValue = this.annotation;
    Object plusoneId = this.id;
    Object url = this.sharingUrl;
    Object meta = this.metadata;
    Object viewerFlag = this.setByViewer;
    return Arrays.hashCode(new Object[] { status, annotationValue, plusoneId, url, meta, viewerFlag });
  }

  @Override
  protected final void readFromParcel(Parcel parcel)
  {
    // The superclass part comes first because writeToParcel writes it first; the two orders must
    // stay in step.
    super.readFromParcel(parcel);
    String str = parcel.readString();
    this.annotation = str;
    str = parcel.readString();
    this.id = str;
    str = parcel.readString();
    this.sharingUrl = str;
    // Metadata is read with its own class loader so the nested parcelable class can be
    // instantiated.
    this.metadata = (Metadata)parcel.readParcelable(Metadata.class.getClassLoader());
    String value = parcel.readString();
    if (value != null)
    {
      // Boolean.valueOf yields true only for "true" in any letter case; any other non-null text
      // gives false.
      this.setByViewer = Boolean.valueOf(value);
    }
  }

  @Override
  public String toString()
  {
    return Objects.toStringHelper(this).addValue(this.id).addValue(this.setByViewer).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    String str1 = this.annotation;
    parcel.writeString(str1);
    String str2 = this.id;
    parcel.writeString(str2);
    String str3 = this.sharingUrl;
    parcel.writeString(str3);
    Metadata meta = this.metadata;
    parcel.writeParcelable(meta, 0);
    Boolean viewerFlag = this.setByViewer;
    // Written as a string so that a null value survives the parcel.
    parcel.writeString(viewerFlag == null ? null : String.valueOf(viewerFlag));
  }
}

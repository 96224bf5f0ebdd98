/*
 * Value linking to another panorama, identified by panoId, with a bearing folded into [0, 360) at
 * construction. equals and hashCode combine panoId with the bearing. writeToParcel stores the
 * version code, panoId and bearing under field numbers 1 to 3, between a begin and a finish header
 * call.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GmsHelpers;
import unnamed.StreetViewPanoramaLinkCreator;

/**
 * Link to another panorama, given by its panorama ID and a bearing.
 */
public class StreetViewPanoramaLink extends AbstractSafeParcelable {
  public static final StreetViewPanoramaLinkCreator CREATOR = new StreetViewPanoramaLinkCreator();
  /**
   * The ID of the linked panorama.
   */
  public final String panoId;
  /**
   * Bearing in degrees, normalized to [0, 360).
   */
  public final float bearing;
  private final int versionCode;

  /**
   * Builds a StreetViewPanoramaLink with the given panorama ID and bearing.
   */
  public StreetViewPanoramaLink(int versionCode, String panoId, float bearing) {
    this.versionCode = versionCode;
    this.panoId = panoId;
    // A bearing of 0 or below gains 360 first so the modulo below yields a non-negative result:
    // -90 gives 270, -450 gives -90 + 360 = 270, and 0 gives 360 and then 0.
    if (bearing <= 0.0F) {
      bearing = bearing % 360.0F + 360.0F;
    }

    this.bearing = bearing % 360.0F;
  }

  int getVersionCode() {
    return this.versionCode;
  }

  @Override
  public boolean equals(Object obj) {
    // Bearings are compared by bit pattern with Float.floatToIntBits, so two NaN bearings count as
    // equal while the version code is ignored.
    return this == obj ? true : (!(obj instanceof StreetViewPanoramaLink) ? false : this.panoId.equals(((StreetViewPanoramaLink) obj).panoId) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(((StreetViewPanoramaLink) obj).bearing));
  }

  @Override
  public int hashCode() {
    return GmsHelpers.hashOf(new Object[]{this.panoId, Float.valueOf(this.bearing)});
  }

  @Override
  public String toString() {
    return GmsHelpers.toStringHelper(this).add("panoId", this.panoId).add("bearing", this.bearing).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = GmsHelpers.beginObjectHeader(parcel);
    GmsHelpers.writeInt(parcel, 1, this.getVersionCode());
    GmsHelpers.writeString(parcel, 2, this.panoId, false);
    GmsHelpers.writeFloat(parcel, 3, this.bearing);
    GmsHelpers.finishObjectHeader(parcel, header);
  }
}

/*
 * Panorama camera value: the four-argument constructor rejects tilts outside [-90, 90] through
 * GmsHelpers.checkArgument, clamps zoom to at least 0, folds bearing into [0, 360) and derives an
 * orientation from the tilt and bearing. equals and hashCode use only zoom, tilt and bearing.
 * writeToParcel stores the version code plus those three floats under field numbers 1 to 4.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GmsHelpers;
import unnamed.StreetViewPanoramaCameraCreator;
import unnamed.StreetViewPanoramaOrientationBuilder;

/**
 * Street View camera made of a zoom level, a tilt and a bearing.
 */
public class StreetViewPanoramaCamera extends AbstractSafeParcelable {
  public static final StreetViewPanoramaCameraCreator CREATOR = new StreetViewPanoramaCameraCreator();
  /**
   * Zoom level; values at or below 0 become 0.
   */
  public final float zoom;
  /**
   * Tilt in degrees, between -90 and 90 inclusive.
   */
  public final float tilt;
  private final int versionCode;
  /**
   * Bearing in degrees, normalized to [0, 360).
   */
  public final float bearing;
  private StreetViewPanoramaOrientation orientation;

  /**
   * Builds the panorama camera at the given bearing, tilt, and zoom.
   */
  public StreetViewPanoramaCamera(int versionCode, float zoom, float tilt, float bearing) {
    boolean tiltInRange;
    if (-90.0F <= tilt && tilt <= 90.0F) {
      tiltInRange = true;
    } else {
      tiltInRange = false;
    }

    GmsHelpers.checkArgument(tiltInRange, "Tilt needs to be between -90 and 90 inclusive");
    this.versionCode = versionCode;
    // Non-positive zoom, including -0.0, becomes +0.0; a NaN zoom fails this comparison and is
    // kept as given.
    if (zoom <= 0.0F) {
      zoom = 0.0F;
    }

    this.zoom = zoom;
    // Adding 0.0F turns a -0.0 tilt into +0.0, so equals, which compares bit patterns, treats the
    // two zero tilts alike.
    this.tilt = tilt + 0.0F;
    // Non-positive bearings are shifted up by one turn before the final modulo: -30 becomes 330, 0
    // becomes 360 and then 0, and 370 skips the shift and becomes 10.
    this.bearing = (bearing <= 0.0F ? bearing % 360.0F + 360.0F : bearing) % 360.0F;
    // The orientation receives the original tilt and bearing arguments, not the normalized fields.
    this.orientation = (new StreetViewPanoramaOrientationBuilder()).tilt(tilt).bearing(bearing).build();
  }

  int getVersionCode() {
    return this.versionCode;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj ? true : (!(obj instanceof StreetViewPanoramaCamera) ? false : Float.floatToIntBits(this.zoom) == Float.floatToIntBits(((StreetViewPanoramaCamera) obj).zoom) && Float.floatToIntBits(this.tilt) == Float.floatToIntBits(((StreetViewPanoramaCamera) obj).tilt) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(((StreetViewPanoramaCamera) obj).bearing));
  }

  @Override
  public int hashCode() {
    return GmsHelpers.hashOf(new Object[]{Float.valueOf(this.zoom), Float.valueOf(this.tilt), Float.valueOf(this.bearing)});
  }

  @Override
  public String toString() {
    return GmsHelpers.toStringHelper(this).add("zoom", this.zoom).add("tilt", this.tilt).add("bearing", this.bearing).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = GmsHelpers.beginObjectHeader(parcel);
    GmsHelpers.writeInt(parcel, 1, this.getVersionCode());
    GmsHelpers.writeFloat(parcel, 2, this.zoom);
    GmsHelpers.writeFloat(parcel, 3, this.tilt);
    GmsHelpers.writeFloat(parcel, 4, this.bearing);
    GmsHelpers.finishObjectHeader(parcel, header);
  }
}

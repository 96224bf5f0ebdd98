/*
 * Value describing a view direction made of tilt and bearing. Both constructors end in the
 * three-argument one, which rejects tilts outside [-90, 90] via GmsHelpers.checkArgument, turns a
 * -0.0 tilt into +0.0 and folds the bearing into [0, 360). equals and hashCode use tilt and
 * bearing. writeToParcel writes the version code, tilt and bearing as fields 1, 2 and 3.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GmsHelpers;
import unnamed.StreetViewPanoramaOrientationCreator;

/**
 * Direction of view, made of a tilt and a bearing.
 */
public class StreetViewPanoramaOrientation extends AbstractSafeParcelable {
  public static final StreetViewPanoramaOrientationCreator CREATOR = new StreetViewPanoramaOrientationCreator();
  /**
   * Bearing in degrees, normalized to [0, 360).
   */
  public final float bearing;
  /**
   * Tilt in degrees, between -90 and 90 inclusive.
   */
  public final float tilt;
  private final int versionCode;

  /**
   * Builds the StreetView orientation.
   *
   * @param tilt tilt in degrees, between -90 and 90 inclusive
   * @param bearing bearing in degrees
   */
  public StreetViewPanoramaOrientation(float tilt, float bearing) {
    // Uses version code 1 for orientations built directly from a tilt and a bearing.
    this(1, tilt, bearing);
  }

  public StreetViewPanoramaOrientation(int versionCode, float tilt, float bearing) {
    boolean tiltInRange;
    if (-90.0F <= tilt && tilt <= 90.0F) {
      tiltInRange = true;
    } else {
      tiltInRange = false;
    }

    GmsHelpers.checkArgument(tiltInRange, "Tilt needs to be between -90 and 90 inclusive");
    this.versionCode = versionCode;
    // The + 0.0F keeps -0.0 and +0.0 tilts equal under the bit-pattern comparison in equals.
    this.tilt = tilt + 0.0F;
    // Example: bearing -10 becomes -10 + 360 = 350, while bearing 720 skips this step and 720 %
    // 360 gives 0.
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
    // Two orientations are equal only when tilt and bearing have identical float bit patterns; the
    // version code plays no part.
    return this == obj ? true : (!(obj instanceof StreetViewPanoramaOrientation) ? false : Float.floatToIntBits(this.tilt) == Float.floatToIntBits(((StreetViewPanoramaOrientation) obj).tilt) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(((StreetViewPanoramaOrientation) obj).bearing));
  }

  @Override
  public int hashCode() {
    return GmsHelpers.hashOf(new Object[]{Float.valueOf(this.tilt), Float.valueOf(this.bearing)});
  }

  @Override
  public String toString() {
    return GmsHelpers.toStringHelper(this).add("tilt", this.tilt).add("bearing", this.bearing).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = GmsHelpers.beginObjectHeader(parcel);
    GmsHelpers.writeInt(parcel, 1, this.getVersionCode());
    GmsHelpers.writeFloat(parcel, 2, this.tilt);
    GmsHelpers.writeFloat(parcel, 3, this.bearing);
    GmsHelpers.finishObjectHeader(parcel, header);
  }
}

package com.google.android.videochat;

/**
 * Used to specify image sizes.
 */
public class Size {
  public final int width;
  public final int height;

  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public Size(Size size) {
    this.width = size.width;
    this.height = size.height;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Size) {
      Size other = (Size) obj;
      return (this.width == other.width && this.height == other.height);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal sizes give equal hashes, as equals requires.
    return this.width * 32713 + this.height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }

  public static Size newWithScale(Size size, float scale) {
    // The product is truncated, then rounded to the nearest multiple of 4, with ties going up.
    // Example: 1282x722 at 0.5 gives 641x361, which becomes 640x360.
    int w = (int) (size.width * scale);
    int h = (int) (size.height * scale);
    // round to a multiple of 4
    w = (w + 2) & ~3;
    h = (h + 2) & ~3;
    return new Size(w, h);
  }

  /**
   * Returns a factor you can multiply "size" by to make it fit in
   * "bounds".
   */
  private static float getScale(Size size, Size bounds) {
    // A zero height in size or bounds gives an infinite or NaN aspect.
    final float aspect = (float)size.width/size.height;
    float boundsAspect = (float)bounds.width/bounds.height;
    Size boundsTmp;
    // Bounds are rotated only when one size is portrait and the other landscape. A square never
    // triggers rotation.
    if ((aspect < 1 && boundsAspect > 1) || (aspect > 1 && boundsAspect < 1)) {
      // rotate the bounds
      boundsTmp = new Size(bounds.height, bounds.width);
      boundsAspect = 1f/boundsAspect;
    } else {
      boundsTmp = new Size(bounds.width, bounds.height);
    }
    final float scale;
    // Example: 640x480 (1.33) in 1280x720 (1.78) is height-bound, so the scale is 720/480 = 1.5,
    // giving 960x720.
    if (aspect > boundsAspect) {
      // we're constrained by width
      scale = (float)boundsTmp.width/size.width;
    } else {
      // we're constrained by height
      scale = (float)boundsTmp.height/size.height;
    }
    return scale;
  }


  /**
   * Scales "size" up so it fits inside "bounds" as large as possible.
   * Only scales up.
   */
  public static Size scaleUpToFitInside(Size size, Size bounds) {
    final float scale = getScale(size, bounds);
    // At a scale of exactly 1 the same instance is returned.
    if (scale > 1.0) {
      size = newWithScale(size, scale);
    }
    return size;
  }

  /**
   * Scales "size" down so it fits inside "bounds" as large as possible.
   * Only scales down.
   */
  public static Size scaleDownToFitInside(Size size, Size bounds) {
    final float scale = getScale(size, bounds);
    if (scale < 1.0) {
      size = newWithScale(size, scale);
    }
    return size;
  }

  /**
   * Returns the "encoded dimension" for this size.
   */
  public int getEncodedDimensions() {
    // Each dimension must lie in 0..65535, or the halves overlap. Example: 1280x720 -> 0x050002D0.
    return this.width << 16 | this.height;
  }
}

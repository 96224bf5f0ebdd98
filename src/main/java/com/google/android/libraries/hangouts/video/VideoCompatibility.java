package com.google.android.libraries.hangouts.video;

import android.os.Build;

/**
 * Utility class to use for doing device checks
 *
 */
public class VideoCompatibility {

  private static final String MODEL_NEXUS_4 = "Nexus 4";
  private static final String MANUFACTURER_LGE = "LGE";

  /**
   * Returns true if the current device is a Nexus 4.
   */
  public static boolean isNexus4() {
    // Both fields must match exactly, case included, so a device from another maker that reports
    // the same model name is not counted.
    return Build.MANUFACTURER.equals(MANUFACTURER_LGE) && Build.MODEL.equals(MODEL_NEXUS_4);
  }
}

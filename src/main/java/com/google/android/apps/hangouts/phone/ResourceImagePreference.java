/*
 * A Preference that only applies the layout from CommonUtils. The two-argument constructor
 * delegates to the three-argument one with a style of 0.
 */
package com.google.android.apps.hangouts.phone;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import unnamed.CommonUtils;

public class ResourceImagePreference extends Preference {
  private int imageResId = -1;

  public ResourceImagePreference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ResourceImagePreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setLayoutResource(CommonUtils.resourceImagePreferenceLayout);
  }
}

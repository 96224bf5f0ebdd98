/*
 * LinearLayout for section headers whose three constructors only forward to the superclass; it
 * holds one SuperscriptSpan, a SmallSuperscriptSpan created at class load and shared by every
 * instance.
 */
package com.google.android.apps.hangouts.views;

import android.content.Context;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.SmallSuperscriptSpan;

public class SectionHeaderView extends LinearLayout {
  public SectionHeaderView(Context context) {
    super(context);
  }

  public SectionHeaderView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public SectionHeaderView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  private static final SuperscriptSpan superscriptSpan = new SmallSuperscriptSpan();
}

/*
 * Concrete footer component that passes the args, logger, and navigator to NativeFooterComponent
 * and then calls initialize.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Navigator;

import unnamed.ComponentArgs;

public final class FinalNativeFooterComponent
    extends NativeFooterComponent {

  public FinalNativeFooterComponent(Context context, ComponentArgs args, L logger,
      Navigator navigator) {
    super(context, args, logger, navigator);
    initialize();
  }
}

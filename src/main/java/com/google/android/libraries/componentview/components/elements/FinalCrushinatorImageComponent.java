/*
 * Concrete image component that calls initialize after the CrushinatorImageComponent constructor
 * has stored the fetcher.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Fetcher;

import unnamed.ComponentArgs;

public final class FinalCrushinatorImageComponent extends CrushinatorImageComponent {
  public FinalCrushinatorImageComponent(Context context, ComponentArgs args,
      Fetcher fetcher, L logger) {
    super(context, args, fetcher, logger);
    initialize();
  }
}

/*
 * Fixes StructuredDataLayoutComponent's view type to StructuredDataLayout. It forwards the args,
 * inflator, UI executor, and logger, then calls initialize once the superclass constructor has
 * finished.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.components.elements.views.StructuredDataLayout;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

public final class FinalStructuredDataLayoutComponent extends StructuredDataLayoutComponent<StructuredDataLayout> {

  public FinalStructuredDataLayoutComponent(Context context, ComponentArgs args, ComponentInflator inflator,
                                            @ExecutorType$UI Executor uiExecutor, L logger) {
    super(context, args, inflator, uiExecutor, logger);
    // Runs after every superclass constructor has returned.
    initialize();
  }
}

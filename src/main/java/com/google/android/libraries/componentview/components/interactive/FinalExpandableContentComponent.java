/*
 * Concrete content component built by ExpandableContentComponentFactory; it calls init once the
 * ExpandableContentComponent constructor has completed.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/** Auto generated component. */
public final class FinalExpandableContentComponent extends ExpandableContentComponent {
  public FinalExpandableContentComponent(ComponentArgs args, ComponentInflator componentInflator, L logHelper) {
    super(args, componentInflator, logHelper);
    init();
  }
}

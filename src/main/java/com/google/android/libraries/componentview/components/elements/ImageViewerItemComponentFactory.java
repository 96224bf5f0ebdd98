/*
 * Builds ImageViewerItemComponent instances for the component framework. create hands the caller's
 * args through createComponent to buildComponent. The context, image viewer, navigator, inflator,
 * and logger are each taken from their provider's a() each time a component is made, not when the
 * factory is built, so every component gets whatever its providers return at that moment. The
 * class itself is built directly, not through a Final subclass.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.ImageViewer;
import com.google.android.libraries.componentview.services.application.Navigator;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.oou;

public final class ImageViewerItemComponentFactory implements ComponentFactory {
  private final oou<Context> contextProvider;

  private final oou<ImageViewer> imageViewerProvider;

  private final oou<Navigator> navigatorProvider;

  private final oou<ComponentInflator> inflatorProvider;

  private final oou<L> loggerProvider;

  public ImageViewerItemComponentFactory(oou<Context> contextProvider,
      oou<ImageViewer> imageViewerProvider,
      oou<Navigator> navigatorProvider,
      oou<ComponentInflator> inflatorProvider,
      oou<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.imageViewerProvider = imageViewerProvider;
    this.navigatorProvider = navigatorProvider;
    this.inflatorProvider = inflatorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Constructs and returns a new instance of ImageViewerItemComponent.
   */
  private final ImageViewerItemComponent buildComponent(ComponentArgs args) {
    // The argument order follows ImageViewerItemComponent's constructor: args first, then context,
    // image viewer, navigator, inflator, and logger. Reordering these provider calls would swap
    // the constructor's arguments, and each provider is queried once per component.
    return new ImageViewerItemComponent(args,
        contextProvider.a(),
        imageViewerProvider.a(),
        navigatorProvider.a(),
        inflatorProvider.a(),
        loggerProvider.a());
  }

  private final ImageViewerItemComponent createComponent(ComponentArgs args) {
    return buildComponent(args);
  }

  @Override
  public ComponentInterface create(ComponentArgs args) {
    // The return type is widened to ComponentInterface, so callers see only that interface and not
    // the click-handling item type.
    return createComponent(args);
  }
}

/*
 * Builds ImageViewerComponent instances for the component framework. create hands the caller's
 * args through createComponent to buildComponent. The image viewer, inflator, and logger are taken
 * from their providers' a() each time a component is made. Unlike the clock and image factories,
 * it builds the class directly, not a Final subclass.
 */
package com.google.android.libraries.componentview.components.elements;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.ImageViewer;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.oou;

public final class ImageViewerComponentFactory implements ComponentFactory {
  private final oou<ImageViewer> imageViewerProvider;

  private final oou<ComponentInflator> inflatorProvider;

  private final oou<L> loggerProvider;

  public ImageViewerComponentFactory(oou<ImageViewer> imageViewerProvider,
      oou<ComponentInflator> inflatorProvider,
      oou<L> loggerProvider) {
    this.imageViewerProvider = imageViewerProvider;
    this.inflatorProvider = inflatorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Constructs and returns a new instance of ImageViewerComponent.
   */
  private final ImageViewerComponent buildComponent(ComponentArgs args) {
    // The argument order matches ImageViewerComponent's constructor, with args first, and each
    // provider is queried once per component.
    return new ImageViewerComponent(args,
        imageViewerProvider.a(),
        inflatorProvider.a(),
        loggerProvider.a());
  }

  private final ImageViewerComponent createComponent(ComponentArgs args) {
    return buildComponent(args);
  }

  @Override
  public ComponentInterface create(ComponentArgs args) {
    // The return type is widened to ComponentInterface, so callers see only that interface.
    return createComponent(args);
  }
}

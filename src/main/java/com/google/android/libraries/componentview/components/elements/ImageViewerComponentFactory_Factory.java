/*
 * Keeps the image viewer, inflator, and logger providers, and on each a() call passes them
 * unqueried into a new ImageViewerComponentFactory, so their values are resolved per component.
 */
package com.google.android.libraries.componentview.components.elements;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.ImageViewer;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.oou;

public final class ImageViewerComponentFactory_Factory
    implements oou {
  private oou<ImageViewer> imageViewerProvider;

  private oou<ComponentInflator> inflatorProvider;

  private oou<L> loggerProvider;

  public ImageViewerComponentFactory_Factory(
      oou<ImageViewer> imageViewerProvider,
      oou<ComponentInflator> inflatorProvider,
      oou<L> loggerProvider) {
    this.imageViewerProvider = imageViewerProvider;
    this.inflatorProvider = inflatorProvider;
    this.loggerProvider = loggerProvider;
  }

  private ImageViewerComponentFactory buildFactory() {
    return new ImageViewerComponentFactory(imageViewerProvider, inflatorProvider, loggerProvider);
  }

  @Override
  public Object a() {
    // Each call returns a separate factory; nothing is cached.
    return buildFactory();
  }
}

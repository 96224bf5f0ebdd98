/*
 * Provider that exposes a DefaultImageViewer as an ImageViewer, taking it directly from the
 * wrapped provider with no module involved.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.services.application.DefaultImageViewer;
import com.google.android.libraries.componentview.services.application.ImageViewer;

import unnamed.Preconditions;
import unnamed.Provider;

public final class ImageViewerModule_GetImageViewerFactory implements Provider {
  private Provider<DefaultImageViewer> imageViewerProvider;

  public ImageViewerModule_GetImageViewerFactory(Provider<DefaultImageViewer> imageViewerProvider) {
    this.imageViewerProvider = imageViewerProvider;
  }

  @Override
  public Object get() {
    return getImageViewer();
  }

  /**
   * The value is only widened to the ImageViewer type. A null from the inner provider makes
   * checkNotNull throw rather than pass null on.
   */
  private ImageViewer getImageViewer() {
    return Preconditions.checkNotNull(
        imageViewerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

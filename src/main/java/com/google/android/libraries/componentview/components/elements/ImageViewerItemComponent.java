/*
 * Action component for a single image-viewer item that makes its view clickable. createArgs parses
 * the item extension from the component args, falling back to empty args, and getContentArgs
 * exposes the parsed args' nested item. On click, it computes the view's on-screen bounds and
 * opens the image viewer with an animation when those bounds exist. The context and navigator are
 * stored from the constructor.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.componentview.components.base.AbstractActionComponent;
import com.google.android.libraries.componentview.components.elements.api.nano.ImageViewerProto$ImageViewerItemArgs;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.ImageViewer;
import com.google.android.libraries.componentview.services.application.Navigator;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;

public class ImageViewerItemComponent extends AbstractActionComponent
		implements View.OnClickListener {
  Context context;
  ImageViewer imageViewer;
  Navigator navigator;

  @Override
  protected ActionArgs createArgs(ComponentArgs args) {
    return parseArgs(args);
  }

  public ImageViewerItemComponent(ComponentArgs args, Context context, ImageViewer imageViewer,
      Navigator navigator, ComponentInflator inflator, L logger) {
    super(args, inflator, logger);
    this.context = context;
    this.imageViewer = imageViewer;
    this.navigator = navigator;
  }

  @Override
  protected void bindView(View view) {
    // Registers this component as the view's click handler, which routes taps to onClick.
    view.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // Returns null only when the view is null.
    final Rect orginalRect = getGlobalVisibleRect(view);
    // A null view means there are no bounds, so the viewer is not opened.
    if (orginalRect != null) {
      imageViewer.openAnimated();
    }

    ((ImageViewerProto$ImageViewerItemArgs) actionArgs).getImageUrl();
  }

  @Override
  protected ComponentArgs getContentArgs() {
    // Casts to ImageViewerItemArgs, the only type createArgs produces.
    return ((ImageViewerProto$ImageViewerItemArgs) actionArgs).item;
  }

  protected ImageViewerProto$ImageViewerItemArgs parseArgs(ComponentArgs componentArgs) {
    if (componentArgs.hasExtension(ImageViewerProto$ImageViewerItemArgs.extension)) {
      return componentArgs.getExtension(ImageViewerProto$ImageViewerItemArgs.extension);
    } else {
      // Missing extension: empty args are returned instead of null.
      return new ImageViewerProto$ImageViewerItemArgs();
    }
  }

  /**
   * Builds a screen-space Rect from the view's on-screen position and measured size. For example,
   * a view at (100, 200) measuring 50 by 40 gives Rect(100, 200, 150, 240). A view that has not
   * been measured yet gives a zero-size rect at its position.
   */
  private Rect getGlobalVisibleRect(View view) {
    if (view == null) {
      return null;
    }

    // getLocationOnScreen writes the x and y coordinates into this two-element array.
    final int[] location = new int[2];
    view.getLocationOnScreen(location);
    return new Rect(location[0], location[1],
        location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
  }
}

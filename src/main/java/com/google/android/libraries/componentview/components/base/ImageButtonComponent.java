/*
 * Image component whose view is an ImageButton with a transparent background instead of the
 * default round-corner image view. Both view-creation hooks route to createButton. Its args wrap
 * ordinary image args, which are handed to the image component's applyArgs only when present.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.api.nano.ImageButtonProto$ImageButtonArgs;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.DeferredImageHelper;

import unnamed.ComponentArgs;

public class ImageButtonComponent<V extends ImageButton> extends ImageComponent {

  @AutoComponentFactory
  public ImageButtonComponent(
      @Provided Context context,
      ComponentArgs rootArgs,
      @Provided DeferredImageHelper deferredImageHelper,
      @Provided L logger) {
    super(context, rootArgs, deferredImageHelper, logger);
  }

  @Override
  protected View createView(Context ctx) {
    return createButton(ctx);
  }

  /**
   * A transparent background color replaces the button's default background. The cast to V is
   * unchecked, so a subclass that narrows V must override this method to return that type.
   */
  protected V createButton(Context ctx) {
    ImageButton button = new ImageButton(ctx);
    button.setBackgroundColor(android.graphics.Color.TRANSPARENT);
    return (V) button;
  }

  @Override
  protected ImageView createImageView(Context ctx) {
    return createButton(ctx);
  }

  @Override
  protected void loadArgs(ComponentArgs rootArgs) {
    ImageButtonProto$ImageButtonArgs args;
    // Without the extension, an empty args object is created and stored on rootArgs so later reads
    // see the same object. It has no image, so nothing is applied.
    if (rootArgs.hasExtension(ImageButtonProto$ImageButtonArgs.TYPE)) {
      args = rootArgs.getExtension(ImageButtonProto$ImageButtonArgs.TYPE);
    } else {
      args = new ImageButtonProto$ImageButtonArgs();
      rootArgs.setExtension(ImageButtonProto$ImageButtonArgs.TYPE, args);
    }

    if (args.image != null) {
      applyArgs(args.image);
    }
  }

  /**
   * Casts view to ImageButton, so a view made by an override of createView must still be an
   * ImageButton.
   */
  @Override
  protected void setBackgroundColor2(int color) {
    ((ImageButton) view).setBackgroundColor(color);
  }
}

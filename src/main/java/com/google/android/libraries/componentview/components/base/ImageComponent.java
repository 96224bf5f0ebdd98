/*
 * Shows an image from a URL or from raw bytes and reports when it is ready. applyArgs stores the
 * args, applies attributes and corner radii given in dp, and maps the scale-type code onto
 * ImageView.ScaleType. It records each source only when non-empty, then does one of three things:
 * logs an empty-source error, starts a load through the deferred image helper, or reports ready
 * without loading. loadImage prefers bytes over the URL. loadIfNeeded starts a load later when
 * none was started, which covers the case where readiness was reported early.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.api.external.ComponentViewErrorCode$Error;
import com.google.android.libraries.componentview.api.external.Readyable$ReadyInfo;
import com.google.android.libraries.componentview.components.base.api.nano.ImageProto$ImageArgs;
import com.google.android.libraries.componentview.components.base.views.RoundCornerImageView;
import com.google.android.libraries.componentview.core.Utils;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.DeferredImageHelper;

import unnamed.ComponentArgs;
import unnamed.ResultFuture;

public class ImageComponent<V extends ImageView> extends StaticViewComponent {
  private final DeferredImageHelper imageHelper;
  /**
   * Set only from a non-empty URL; an empty URL leaves any earlier value.
   */
  private String resourceUrl;
  /**
   * Set only from a non-empty byte array, so isEmptySource need not check its length.
   */
  private byte[] resourceData;
  /**
   * Kept so loadImage can read the readiness signal again.
   */
  private ImageProto$ImageArgs imageArgs;

  @Override
  protected View createView(Context ctx) {
    return createImageView(ctx);
  }

  /**
   * The default view supports per-corner radii; the cast to V is unchecked.
   */
  protected V createImageView(Context ctx) {
    return (V) new RoundCornerImageView(ctx);
  }

  @AutoComponentFactory
  public ImageComponent(
      @Provided Context context,
      ComponentArgs rootArgs,
      @Provided DeferredImageHelper imageHelper,
      @Provided L logger) {
    super(context, rootArgs, false, logger);
    this.imageHelper = imageHelper;
  }

  @Override
  protected void loadArgs(ComponentArgs rootArgs) {
    ImageProto$ImageArgs args;
    if (rootArgs.hasExtension(ImageProto$ImageArgs.TYPE)) {
      args = rootArgs.getExtension(ImageProto$ImageArgs.TYPE);
    } else {
      // With no extension, empty args are stored on rootArgs and applied like any others. If there
      // is no earlier source, this leads to the empty-source error below.
      args = new ImageProto$ImageArgs();
      rootArgs.setExtension(ImageProto$ImageArgs.TYPE, args);
    }

    applyArgs(args);
  }

  protected void applyArgs(ImageProto$ImageArgs args) {
    imageArgs = args;
    if (args.attributes != null) {
      applyAttributes(args.attributes);
      if (args.attributes.cornerRadii != null) {
        // Corner radii are given in dp; the screen density is cached in Utils.
        float topLeftDp = args.attributes.cornerRadii.getTopLeft();
        if (Utils.density < 0.0F) {
          Utils.density = context.getResources().getDisplayMetrics().density;
        }
        float topLeft = (int) (Utils.density * topLeftDp);
        float topRightDp = args.attributes.cornerRadii.getTopRight();
        if (Utils.density < 0.0F) {
          Utils.density = context.getResources().getDisplayMetrics().density;
        }
        float topRight = (int) (Utils.density * topRightDp);
        float bottomRightDp = args.attributes.cornerRadii.getBottomRight();
        if (Utils.density < 0.0F) {
          Utils.density = context.getResources().getDisplayMetrics().density;
        }
        float bottomRight = (int) (Utils.density * bottomRightDp);
        float bottomLeftDp = args.attributes.cornerRadii.getBottomLeft();
        if (Utils.density < 0.0F) {
          Utils.density = context.getResources().getDisplayMetrics().density;
        }
        setCornerRadii(topLeft, topRight, bottomRight, (int) (Utils.density * bottomLeftDp));
      }
    }

    ImageView.ScaleType scaleType = null;
    // Codes 1 to 8 map to scale types. A code of 0, or any other code, leaves scaleType null and
    // the view's current scale type untouched.
    switch (args.getScaleType()) {
      case 1:
        scaleType = ImageView.ScaleType.CENTER;
        break;
      case 2:
        scaleType = ImageView.ScaleType.CENTER_CROP;
        break;
      case 3:
        scaleType = ImageView.ScaleType.CENTER_INSIDE;
        break;
      case 4:
        scaleType = ImageView.ScaleType.FIT_CENTER;
        break;
      case 5:
        scaleType = ImageView.ScaleType.FIT_END;
        break;
      case 6:
        scaleType = ImageView.ScaleType.FIT_START;
        break;
      case 7:
        scaleType = ImageView.ScaleType.FIT_XY;
        break;
      case 8:
        scaleType = ImageView.ScaleType.MATRIX;
        break;
    }

    if (scaleType != null) {
      ((ImageView) view).setScaleType(scaleType);
    }

    // Only true is pushed to the view, so false never resets a value set earlier.
    if (args.getAdjustViewBounds()) {
      ((ImageView) view).setAdjustViewBounds(args.getAdjustViewBounds());
    }

    if (args.hasResourceUrl() && !args.getResourceUrl().isEmpty()) {
      resourceUrl = args.getResourceUrl();
    }

    if (args.hasResourceData() && args.getResourceData().length > 0) {
      resourceData = args.getResourceData();
    }

    // There are three outcomes. With no source, EMPTY_RESOURCE is logged and ready is reported at
    // once. With readiness signal 1, ready is reported without loading, and the load is left to
    // loadIfNeeded. Any other signal starts the load and ties readiness to the helper's result.
    if (isEmptySource()) {
      String dumpInfo = "Image Component Dump Information\n";
      if (args.attributes != null) {
        dumpInfo =
            dumpInfo + "content description : " + args.attributes.getContentDescription();
      }
      logger.logError(
          "ImageComponent",
          "Empty resourceUrl and resourceData!",
          ComponentViewErrorCode$Error.EMPTY_RESOURCE,
          dumpInfo,
          new Object[0]);
      readyResult.set(new Readyable$ReadyInfo());
    } else if (args.getReadinessSignal() != 1) {
      loadImage(true);
    } else {
      readyResult.set(new Readyable$ReadyInfo());
    }
  }

  /**
   * An empty-string URL counts as no URL. Bytes need only be non-null, because applyArgs stores
   * only non-empty arrays.
   */
  private boolean isEmptySource() {
    return (resourceUrl == null || resourceUrl.isEmpty()) && resourceData == null;
  }

  @Override
  public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    // setRadii gets each corner's radius twice, as a pair, in the order top-left, top-right,
    // bottom-right, bottom-left. Other view types fall back to the base behavior.
    if (view instanceof RoundCornerImageView) {
      ((RoundCornerImageView) view)
          .setRadii(
              new float[] {
                topLeft,
                topLeft,
                topRight,
                topRight,
                bottomRight,
                bottomRight,
                bottomLeft,
                bottomLeft
              });
    } else {
      super.setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }
  }

  /**
   * Set by loadImage, so loadIfNeeded starts at most one load.
   */
  private boolean loadStarted = false;

  private void loadImage(boolean sendReadyInfo) {
    ResultFuture<Readyable$ReadyInfo> readfyInfoExtension;
    // Bytes win when both sources are set. The URL path passes, as its third argument, whether the
    // readiness signal equals 2.
    if (resourceData != null) {
      readfyInfoExtension = imageHelper.loadFromData(resourceData, (ImageView) view);
    } else {
      readfyInfoExtension =
          imageHelper.loadFromUrl(
              resourceUrl, (ImageView) view, imageArgs.getReadinessSignal() == 2);
    }

    // Only the load started from applyArgs feeds readyResult. A load from loadIfNeeded passes
    // false, because readiness was already set.
    if (sendReadyInfo) {
      readyResult.setFuture(readfyInfoExtension);
    }
    loadStarted = true;
  }

  /**
   * Entry point for a deferred load. It does nothing when there is no source or once a load has
   * started.
   */
  public void loadIfNeeded() {
    if (isEmptySource()) {
      return;
    }
    if (loadStarted) {
      return;
    }
    loadImage(false);
  }
}

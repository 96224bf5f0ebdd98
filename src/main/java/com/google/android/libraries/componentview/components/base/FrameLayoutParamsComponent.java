/*
 * Sizes a child component that sits in a FrameLayout and also sets its gravity. Construction reads
 * this class's own args extension. It copies the child, width and height from it into a plain
 * layout-params args object and hands that to the base class, which inflates the child and later
 * writes the size. When applyLayoutParams runs, the base class sets size and margins first. This
 * class then ORs the requested gravity values into one mask and stores it on
 * FrameLayout.LayoutParams.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$ViewGravitySet;
import com.google.android.libraries.componentview.components.base.api.nano.FrameLayoutParamsProto$FrameLayoutParamsArgs;
import com.google.android.libraries.componentview.components.base.api.nano.LayoutParamsProto$LayoutParamsArgs;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/**
 * Layout params component for the case where the parent is a {@link FrameLayout}; also applies
 * the gravity.
 */
public class FrameLayoutParamsComponent extends LayoutParamsComponent {

  public FrameLayoutParamsComponent(
      Context context, ComponentArgs rootArgs, ComponentInflator inflator, L logger) {
    super(context, rootArgs, inflator, logger);
  }

  /**
   * Assigned by loadArgs, which the base constructor calls before this subclass's field
   * initializers run. Because the field has no initializer, the value survives construction;
   * adding an initializer would overwrite it.
   */
  FrameLayoutParamsProto$FrameLayoutParamsArgs frameArgs;

  @Override
  protected void loadArgs(ComponentArgs rootArgs) {
    // When the extension is absent, an empty args object is used and, unlike in the base class, it
    // is not stored back on rootArgs.
    if (rootArgs.hasExtension(FrameLayoutParamsProto$FrameLayoutParamsArgs.TYPE)) {
      frameArgs = rootArgs.getExtension(FrameLayoutParamsProto$FrameLayoutParamsArgs.TYPE);
    } else {
      frameArgs = new FrameLayoutParamsProto$FrameLayoutParamsArgs();
    }

    if (frameArgs != null) {
      // Only child, width and height are copied. The base class therefore inflates the frame args'
      // child and sizes it from the frame args' width and height.
      LayoutParamsProto$LayoutParamsArgs layoutParamsArgs =
          new LayoutParamsProto$LayoutParamsArgs();
      layoutParamsArgs.child = frameArgs.child;
      layoutParamsArgs.width = frameArgs.width;
      layoutParamsArgs.height = frameArgs.height;
      super.applyArgs(layoutParamsArgs);
    }
  }

  @Override
  protected void applySizeAndMargins(ViewGroup.LayoutParams layoutParams) {
    // Width, height and margins are applied first. Gravity is then written only on
    // FrameLayout.LayoutParams; any other params type gets the size alone.
    super.applySizeAndMargins(layoutParams);

    if (layoutParams instanceof FrameLayout.LayoutParams) {
      FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
      if (frameArgs != null && frameArgs.gravity != null) {
        AttributesProto$ViewGravitySet gravitySet = frameArgs.gravity;
        // Each value ORs its flag into the mask, so duplicates are harmless. For example, values
        // {0, 1} give START | TOP, while an empty list leaves 0, which replaces any gravity the
        // params already had.
        int gravity = 0;
        for (int i = 0; i < gravitySet.values.length; i++) {
          switch (gravitySet.values[i]) {
            case 0:
              // At API level 16 or below, the absolute LEFT flag is ORed in as well as START; from
              // 17 on only START is set. The same holds for RIGHT and END below.
              if (Build.VERSION.SDK_INT <= 16) {
                gravity |= Gravity.LEFT;
              }
              gravity |= Gravity.START;
              break;
            case 1:
              gravity |= Gravity.TOP;
              break;
            case 2:
              if (Build.VERSION.SDK_INT <= 16) {
                gravity |= Gravity.RIGHT;
              }
              gravity |= Gravity.END;
              break;
            case 3:
              gravity |= Gravity.BOTTOM;
              break;
            case 4:
              gravity |= Gravity.FILL;
              break;
            case 5:
              gravity |= Gravity.FILL_HORIZONTAL;
              break;
            case 6:
              gravity |= Gravity.FILL_VERTICAL;
              break;
            case 7:
              gravity |= Gravity.CENTER;
              break;
            case 8:
              gravity |= Gravity.CENTER_HORIZONTAL;
              break;
            case 9:
              gravity |= Gravity.CENTER_VERTICAL;
              break;
            // Values outside 0 to 9 add no flag to the mask.
            default:
              int unknownGravity = gravitySet.values[i];
              new StringBuilder(44).append("Unknown gravity value specified: ").append(unknownGravity);
              break;
          }
        }
        frameLayoutParams.gravity = gravity;
      }
    }
  }
}

package com.google.android.apps.babel.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;

/**
 * A vertical layout with a bubble image above a primary and a secondary text.
 */
public class WatermarkBubbleView extends LinearLayout {
  private TextView primaryText;
  private TextView secondaryText;
  private ImageView bubbleImage;
  /**
   * -1 means unset; updateMargin acts only when anchorX and halfWidth are both positive.
   */
  private int anchorX = -1;
  private int halfWidth = -1;
  private int bubbleHeight = -1;
  private WatermarkListener listener = null;

  public WatermarkBubbleView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // Starts at 0, so no margin is applied until setAnchorX sets a positive anchor.
    anchorX = 0;
    setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    bubbleImage = (ImageView) findViewById(R.id.watermark_bubble);
    // Half the drawable's intrinsic width centers the bubble on the anchor. A 40 px drawable gives
    // 20, so anchor 100 yields a left margin of 80.
    halfWidth = bubbleImage.getDrawable().getIntrinsicWidth() / 2;
    bubbleHeight = bubbleImage.getDrawable().getIntrinsicHeight();
    primaryText = (TextView) findViewById(R.id.watermark_primary_text);
    secondaryText = (TextView) findViewById(R.id.watermark_secondary_text);
    // Applies any anchor that was set before inflation finished.
    updateMargin();
  }

  /**
   * Sets the identifier text of this bubble and updates the content
   * description.
   *
   * @param identifier the text shown as the primary text
   * @param hideSecondary true to hide the secondary text
   */
  public void setMessage(final String identifier, final boolean hideSecondary) {
    primaryText.setText(identifier);
    secondaryText.setVisibility(hideSecondary ? GONE : VISIBLE);
    StringBuilder sb = new StringBuilder();
    appendText(sb, identifier);
    // The secondary text is read aloud even when it is hidden.
    appendText(sb, secondaryText.getText().toString());
    setContentDescription(sb.toString());
  }

  public void setAnchorX(final int anchorX) {
    this.anchorX = anchorX;
    updateMargin();
  }

  private void updateMargin() {
    if (anchorX > 0 && halfWidth > 0) {
      ViewGroup.MarginLayoutParams bubbleViewMarginLayoutParams =
          (ViewGroup.MarginLayoutParams) bubbleImage.getLayoutParams();

      // Changes the existing params in place; this method requests no layout, so the margin shows
      // on the next layout pass.
      bubbleViewMarginLayoutParams.leftMargin = anchorX - halfWidth;
    }
  }

  @Override
  protected void onLayout(final boolean changed, final int l, final int t,
      final int r, final int b) {
    if (listener != null) {
      WatermarkListener wmListener = listener;
    }
    super.onLayout(changed, l, t, r, b);
  }

  /** Appends a non-empty text, separated from what is already there by a comma. */
  private static void appendText(StringBuilder sb, String text) {
    if (!TextUtils.isEmpty(text)) {
      if (sb.length() > 0) {
        sb.append(", ");
      }
      sb.append(text);
    }
  }

  /** Listener the layout pass looks at; none is set. */
  interface WatermarkListener {
  }
}

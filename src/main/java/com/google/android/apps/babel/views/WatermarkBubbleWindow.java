/*
 * Shows a name tooltip in a PopupWindow placed just above an anchor view and keeps it aligned as
 * the anchor moves. On first use, show() inflates the bubble view and opens the popup; update()
 * moves it while it is open; hide() dismisses it. The dismiss listener clears mPopupWindow and
 * mIsShowing, and it is the only place the showing flag is reset, so the next show() builds a
 * fresh popup.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import com.google.android.apps.babel.R;
import com.google.android.videochat.util.OsUtil;

/**
 * Bubble window for displaying a name tooltip above an anchor view.
 */
public class WatermarkBubbleWindow {
    private PopupWindow mPopupWindow;
    /**
     * True from show() until the popup reports dismissal; hide() and update() do nothing while it
     * is false.
     */
    private boolean mIsShowing;
    private WatermarkBubbleView mBubbleView;
    private LayoutInflater mLayoutInflater;

    /**
     * Pixel sizes read once from dimension resources and used to place the popup's top-left corner
     * relative to the anchor.
     */
    private int mHeightOfView;
    private int mWindowVerticalOffset;
    private int mBubbleViewShadowWidth;
    private int mBubbleWindowEdgeMargin;

    private boolean mShowTooltipsNameOnly;
    private String mName;

    public WatermarkBubbleWindow(Context context, String name, boolean showTooltipsNameOnly) {
        mLayoutInflater = LayoutInflater.from(context);
        mHeightOfView = context.getResources().getDimensionPixelSize(
                R.dimen.watermark_bubble_view_height);
        mWindowVerticalOffset = context.getResources().getDimensionPixelSize(
                R.dimen.watermark_bubble_window_vertical_offset);
        mBubbleViewShadowWidth = context.getResources().getDimensionPixelSize(
                R.dimen.watermark_bubble_view_shadow_width);
        mBubbleWindowEdgeMargin = context.getResources().getDimensionPixelSize(
                R.dimen.watermark_bubble_window_edge_margin);
        mShowTooltipsNameOnly = showTooltipsNameOnly;
        mName = name;
    }

    /**
     * Shows the popup window above the anchor view, with its arrow centered on the anchor.
     * If already showing, only the arrow position is updated.
     */
    public void show(View anchorView) {
        boolean wasShowing = mIsShowing;
        mIsShowing = true;

        // get the x,y position of the anchor, in window coordinates
        int[] xy = new int[2];
        anchorView.getLocationInWindow(xy);

        // center the arrow on the anchor
        int width = anchorView.getWidth();
        // Integer division: a 49 px wide anchor gives an arrow offset of 24.
        int halfWidth = width / 2;

        // A second show() while the popup is open only re-centres the arrow; the popup is not
        // moved, so callers use update() to follow a moved anchor.
        if (wasShowing) {
            mBubbleView.setAnchorX(halfWidth);
        } else {
            mBubbleView = (WatermarkBubbleView) mLayoutInflater.inflate(
                    R.layout.watermark_bubble_view, null /* root */);
            mBubbleView.setAnchorX(halfWidth);
            mBubbleView.setMessage(mName, mShowTooltipsNameOnly);

            mPopupWindow = new PopupWindow(mBubbleView);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);

            // A zero color is fully transparent, so only the bubble view itself is visible.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            if (OsUtil.isAtLeastHC()) {
                mPopupWindow.setAnimationStyle(R.style.WatermarkBubbleWindowAnimation);
            } else {
                mPopupWindow.setAnimationStyle(R.style.WatermarkBubbleWindowAnimationPreHC);
            }

            mPopupWindow.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPopupWindow = null;
                    mIsShowing = false;
                }
            });

            // Example: with the anchor at window position (100, 400), a 4 px shadow, a 40 px view
            // height and an 8 px offset, the popup's top-left corner lands at (96, 352), so the
            // bubble sits above the anchor.
            mPopupWindow.showAtLocation(anchorView, (Gravity.LEFT | Gravity.TOP),
                    xy[0] - mBubbleViewShadowWidth, xy[1] - mHeightOfView - mWindowVerticalOffset);
        }
    }

    public void hide() {
        if (mIsShowing) {
            mPopupWindow.dismiss();
        }
    }

    public void update(View anchorView) {
        if (mIsShowing) {
            // get the x,y position of the anchor, in window coordinates
            int[] xy = new int[2];
            anchorView.getLocationInWindow(xy);

            // center the arrow on the anchor
            int width = anchorView.getWidth();
            int halfWidth = width / 2;
            mBubbleView.setAnchorX(halfWidth);
            // MATCH_PARENT is -1, which PopupWindow.update takes as keeping the current width and
            // height, so only the position changes.
            mPopupWindow.update(xy[0] - mBubbleViewShadowWidth,
                    xy[1] - mHeightOfView - mWindowVerticalOffset,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}

/*
 * Lays out two rectangles inside a video viewport: the self video frame and the participant tray.
 * It covers three self placements (vanity, small corner, large corner) and two bottom-menu states.
 * Once both aspect ratios and the viewport size are positive, applyValuesIfSpecified rebuilds a
 * 3x2 table of target centers and sizes per rectangle, indexed [selfState][menuState], and
 * re-places the self frame for the current state. The place methods record the state and, through
 * moveToCurrentState, push the matching table entries into the public setters, which turn a center
 * plus a size into a Rect. The size callback fires when the self frame Rect changes, and
 * subclasses can override moveToCurrentState and isAnimating to animate.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.util.Assert;

import java.lang.reflect.Array;
import java.util.Locale;

public class VideoAnimator {
    /**
     * Viewport center, recomputed on every apply; the vanity frame is centered here when the tray
     * overlays it.
     */
    private Position mCenterScreenPosition;
    /**
     * Width over height; stays 0 until set, and allValuesSpecified keeps all layout off until both
     * ratios are positive.
     */
    private float mSelfCornerAspectRatio;
    private float mSelfVanityAspectRatio;
    private int mViewportHeight;
    private int mViewportWidth;
    protected int mState = -1;
    /**
     * Menu column of the reference tables: 0 when the bottom menu is gone, 1 when it is visible.
     */
    protected int mMenuState = 0;
    /**
     * Self placement row of both tables: 0 vanity, 1 small corner, 2 large corner; defaults to
     * vanity.
     */
    protected int mSelfState;
    /**
     * Current self bounds; replaced by a new Rect object on each change rather than mutated,
     * unlike the tray Rect.
     */
    protected Rect mSelfFrameRect = new Rect(0, 0, 0, 0);
    /**
     * Null until the first placement, which keeps updateSelfFrameRect from building a Rect before
     * a size exists.
     */
    protected RectSize mSelfFrameSize;
    protected Rect mParticipantTrayRect = new Rect(0, 0, 0, 0);
    protected RectSize mParticipantTraySize;
    /**
     * Center of the self frame, not its top-left corner.
     */
    protected int mSelfFrameX = 0;
    protected int mSelfFrameY = 0;
    /**
     * Tray center; while either coordinate is 0 the tray Rect is not updated.
     */
    protected int mParticipantTrayX = 0;
    protected int mParticipantTrayY = 0;
    /**
     * Target center and size per [selfState][menuState], filled by the initialize methods; entries
     * may share Position and RectSize objects.
     */
    final TargetFrameReferenceInfo[][] mSelfFrameReferenceInfos;
    final TargetFrameReferenceInfo[][] mParticipantTrayReferenceInfos;
    private SizeChangedCallback mSizeChangedCallback;
    /**
     * Effect requested while layout inputs were incomplete, replayed by applyValuesIfSpecified and
     * reset to 3 once a placement runs.
     */
    private int mSelfAnimation = 3;
    private final int mSelfSmallCornerHeight;
    private final int mSelfLargeCornerHeight;
    private final int mCornerFrameMarginLeftRight;
    private final int mCornerFrameMarginBottom;
    /**
     * Bottom margin plus menu height, so corner items sit above a visible menu.
     */
    private final int mCornerFrameMarginBottomWithMenu;
    /**
     * Chooses a vanity frame centered on the full viewport over a top-aligned one that leaves room
     * for the tray below.
     */
    private final boolean mTrayOverlaysSelfVanity;
    private boolean mClippingAllowed;
    /**
     * Largest fraction of a frame that may be cropped to fill the viewport; beyond it
     * calculateClippingParams letterboxes instead.
     */
    private static float CLIP_THRESHOLD;

    /**
     * Invoked from updateSelfFrameRect on the main or GL thread when the self Rect changes; tray
     * changes alone do not fire it.
     */
    public static interface SizeChangedCallback {
        public void onSelfAndTrayChanged();
    }

    /**
     * Result of calculateClippingParams: each branch sets at most one of the two clip fractions
     * and two letterbox widths, and mClippedSize is the viewport minus any letterbox.
     */
    public static class ClippingParams {
        public float mXClipPercentage;
        public float mYClipPercentage;
        public RectSize mClippedSize;
        public int mXLetterBox;
        public int mYLetterBox;

        public ClippingParams() {
            super();
        }
    }

    /**
     * Target for one rectangle in one self and menu state; position is the rectangle's center.
     */
    protected static class TargetFrameReferenceInfo {
        RectSize size;
        Position position;

        protected TargetFrameReferenceInfo() {
            super();
        }
    }

    public static class RectSize {
        public int w;
        public int h;

        public RectSize(int _w, int _h) {
            super();
            w = _w;
            h = _h;
        }

        public RectSize() {
            this(0, 0);
        }
    }

    protected static class Position {
        int y;
        int x;

        public Position(int _x, int _y) {
            super();
            x = _x;
            y = _y;
        }

        public Position(Position p) {
            super();
            x = p.x;
            y = p.y;
        }
    }

    static {
        VideoAnimator.CLIP_THRESHOLD = (float) 0.15;
    }

    /**
     * Reads pixel sizes from resources and allocates all six entries of both tables, so the
     * initialize methods can assign fields without null checks; sizes and positions stay null
     * until the first apply.
     */
    public VideoAnimator(Context context, boolean trayOverlaysSelfVanity) {
        super();
        Resources res = context.getResources();
        this.mTrayOverlaysSelfVanity = trayOverlaysSelfVanity;
        this.mCornerFrameMarginBottom = res.getDimensionPixelSize(R.dimen.hangout_self_view_margin_bottom);
        this.mCornerFrameMarginBottomWithMenu = (res.getDimensionPixelSize(R.dimen.hangout_overlay_menu_height)
                + this.mCornerFrameMarginBottom);
        this.mCornerFrameMarginLeftRight = res.getDimensionPixelSize(R.dimen.hangout_self_view_margin_right);
        this.mSelfSmallCornerHeight = res.getDimensionPixelSize(R.dimen.hangout_self_view_height);
        this.mSelfLargeCornerHeight = (this.mSelfSmallCornerHeight * 3);
        // Array.newInstance with {3, 2} builds rows per self state and columns per menu state.
        this.mSelfFrameReferenceInfos = ((com.google.android.apps.babel.hangout.renderer.VideoAnimator.TargetFrameReferenceInfo[][]) Array
                .newInstance(com.google.android.apps.babel.hangout.renderer.VideoAnimator.TargetFrameReferenceInfo.class,
                        new int[] { 3, 2 }));
        this.mParticipantTrayReferenceInfos = ((com.google.android.apps.babel.hangout.renderer.VideoAnimator.TargetFrameReferenceInfo[][]) Array
                .newInstance(com.google.android.apps.babel.hangout.renderer.VideoAnimator.TargetFrameReferenceInfo.class,
                        new int[] { 3, 2 }));
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 2) {
                this.mSelfFrameReferenceInfos[i][j] = new TargetFrameReferenceInfo();
                this.mParticipantTrayReferenceInfos[i][j] = new TargetFrameReferenceInfo();
                j++;
            }
            i++;
        }
    }

    public void setSelfViewChangedCallback(SizeChangedCallback callback) {
        this.mSizeChangedCallback = callback;
    }

    /**
     * Relayout happens only when one of the three inputs changes; repeating the same values does
     * nothing, and a ratio of 0 or less keeps layout off.
     */
    public void setSelfAspectRatio(float selfVanityAspectRatio, float selfCornerAspectRatio, boolean clipAllowed) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Self Frame ratio set to: " + selfVanityAspectRatio);
            LogUtil.v("Babel", "Self Corner ratio set to: " + selfCornerAspectRatio);
        }
        if (selfVanityAspectRatio != mSelfVanityAspectRatio || selfCornerAspectRatio != mSelfCornerAspectRatio
                || clipAllowed != mClippingAllowed) {
            mSelfVanityAspectRatio = selfVanityAspectRatio;
            mSelfCornerAspectRatio = selfCornerAspectRatio;
            mClippingAllowed = clipAllowed;
            applyValuesIfSpecified();
        }
    }

    /**
     * GL thread only; the same change-only rule applies, and a zero dimension keeps layout off.
     */
    public synchronized void setViewportSize(int viewportWidth, int viewportHeight) {
        Assert.isGLThread();
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Self Frame size set to: " + viewportWidth + "," + viewportHeight);
        }
        if (viewportWidth != mViewportWidth || viewportHeight != mViewportHeight) {
            mViewportWidth = viewportWidth;
            mViewportHeight = viewportHeight;
            applyValuesIfSpecified();
        }
    }

    private boolean allValuesSpecified() {
        return (mSelfVanityAspectRatio > 0) && (mSelfCornerAspectRatio > 0) && (mViewportWidth > 0)
                && (mViewportHeight > 0);
    }

    /**
     * Order matters: the center is needed by vanity, and the tray table reads self corner widths,
     * so self infos come first. Afterwards the current state is re-placed, replaying any effect
     * deferred while inputs were missing.
     */
    private synchronized void applyValuesIfSpecified() {
        Assert.isMainOrGLThread();
        if (!allValuesSpecified())
            return;

        initializeFullScreenValues();
        initializeSelfReferenceInfos();
        initializeParticipantTrayReferenceInfos();
        switch (mSelfState) {
        case 0:
            placeSelfFrameInVanity(mSelfAnimation);
            break;
        case 1:
            placeSelfFrameInSmallCorner(mSelfAnimation);
            break;
        case 2:
            placeSelfFrameInLargeCorner(mSelfAnimation);
            break;
        default:
            break;
        }
    }

    private void initializeFullScreenValues() {
        Assert.isTrue(((mViewportWidth != 0) && (mViewportHeight != 0)));
        // Halves are rounded, so a 1279-pixel width gives a center x of 640.
        mCenterScreenPosition = new Position(Math.round(((float) mViewportWidth) / 2f), Math.round(((float) mViewportHeight) / 2f));
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Center of the screen is =" + mCenterScreenPosition.x + "," + mCenterScreenPosition.y);
        }
    }

    /**
     * Logs both menu columns of one row; each entry must already have a size and position.
     */
    void logFrameInfoVerbose(TargetFrameReferenceInfo[] frameDesc, String debugName) {
        int i = 0;
        while (i < 2) {
            String menuState;
            if (i == 0) {
                menuState = "MENU_STATE_GONE";
            } else {
                menuState = "MENU_STATE_VISIBLE";
            }
            TargetFrameReferenceInfo info = frameDesc[i];
            LogUtil.v("Babel",
                    String.format(Locale.US, "%s[%s] size=%d,%d pos=%d,%d",
                            new Object[] { debugName, menuState, Integer.valueOf(info.size.w), Integer.valueOf(info.size.h),
                                    Integer.valueOf(info.position.x), Integer.valueOf(info.position.y) }));
            i++;
        }
    }

    /**
     * Corner frames are right-aligned one side margin from the edge and bottom-aligned above the
     * bottom margin, or above the menu when it shows. Example: viewport 1280x720, small height
     * 100, aspect 4/3, side margin 10 gives width 133, centerX = 1280 - 10 - 66 = 1204, centerY =
     * 720 - 50 = 670 before the bottom margin is subtracted.
     */
    private void initializeSelfReferenceInfos() {
        int state;
        Assert.isTrue(((mViewportWidth != 0) && (mViewportHeight != 0)));
        for (state = 1; state <= 2; state++) {
            int selfFrameHeight;
            if (state == 1) {
                selfFrameHeight = mSelfSmallCornerHeight;
            } else {
                selfFrameHeight = mSelfLargeCornerHeight;
            }
            int selfFrameWidth = Math.round(((float) selfFrameHeight) * mSelfCornerAspectRatio);
            int centerX = mViewportWidth - mCornerFrameMarginLeftRight - (selfFrameWidth / 2);
            int centerY = mViewportHeight - (selfFrameHeight / 2);
            mSelfFrameReferenceInfos[state][0].position = new Position(centerX, centerY - mCornerFrameMarginBottom);
            mSelfFrameReferenceInfos[state][1].position = new Position(centerX, centerY - mCornerFrameMarginBottomWithMenu);
            RectSize selfFrameSize = new RectSize(selfFrameWidth, selfFrameHeight);
            mSelfFrameReferenceInfos[state][0].size = selfFrameSize;
            mSelfFrameReferenceInfos[state][1].size = selfFrameSize;
        }
        TargetFrameReferenceInfo vanityFrameDesc = mSelfFrameReferenceInfos[0][0];
        if (mTrayOverlaysSelfVanity) {
            ClippingParams clipParams = calculateClippingParams(mViewportWidth, mViewportHeight, mSelfVanityAspectRatio,
                    mClippingAllowed);
            vanityFrameDesc.size = clipParams.mClippedSize;
            vanityFrameDesc.position = new Position(mCenterScreenPosition);
        } else {
            // Without overlay, the vanity fit area loses the small corner height and the
            // menu-inclusive bottom margin, keeping the tray and menu below it. The frame is
            // centered horizontally and its top sits at y = 0, since its center is at half its
            // height.
            ClippingParams clipParams = calculateClippingParams(mViewportWidth, (
                    (mViewportHeight - mCornerFrameMarginBottomWithMenu) - mSelfSmallCornerHeight), mSelfVanityAspectRatio,
                    mClippingAllowed);
            vanityFrameDesc.size = clipParams.mClippedSize;
            vanityFrameDesc.position = new Position((mViewportWidth / 2), (vanityFrameDesc.size.h / 2));
        }
        // The vanity frame does not move when the menu is shown.
        mSelfFrameReferenceInfos[0][1] = vanityFrameDesc;
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            logFrameInfoVerbose(mSelfFrameReferenceInfos[1], "Self Small Corner");
            logFrameInfoVerbose(mSelfFrameReferenceInfos[2], "Self Large Corner");
            logFrameInfoVerbose(mSelfFrameReferenceInfos[0], "Self Vanity ");
        }
    }

    /**
     * In corner states the tray runs from the left margin to one margin short of the self frame,
     * so three margins and the self width are removed. Example: 1280 wide, margin 10, self width
     * 133 gives width 1117 and x = 10 + 558 = 568, so the tray ends at 1127 and the self frame
     * starts at 1137. Must run after initializeSelfReferenceInfos.
     */
    private void initializeParticipantTrayReferenceInfos() {
        Assert.isTrue(((mViewportWidth != 0) && (mViewportHeight != 0)));
        for (int state = 1; state <= 2; state++) {
            int width = (mViewportWidth - (3 * mCornerFrameMarginLeftRight)) - mSelfFrameReferenceInfos[state][0].size.w;
            int x = mCornerFrameMarginLeftRight + (width / 2);
            int y = mViewportHeight - (mSelfSmallCornerHeight / 2);
            mParticipantTrayReferenceInfos[state][0].position = new Position(x, y - mCornerFrameMarginBottom);
            mParticipantTrayReferenceInfos[state][1].position = new Position(x, y - mCornerFrameMarginBottomWithMenu);
            RectSize trayRectSize = new RectSize(width, mSelfSmallCornerHeight);
            mParticipantTrayReferenceInfos[state][0].size = trayRectSize;
            mParticipantTrayReferenceInfos[state][1].size = trayRectSize;
        }
        // Vanity reuses the small-corner tray geometry, sharing the same Position and RectSize
        // objects.
        for (int menuState = 0; menuState < 2; menuState++) {
            mParticipantTrayReferenceInfos[0][menuState].position = mParticipantTrayReferenceInfos[1][menuState].position;
            mParticipantTrayReferenceInfos[0][menuState].size = mParticipantTrayReferenceInfos[1][menuState].size;
        }
        logFrameInfoVerbose(mParticipantTrayReferenceInfos[1], "Tray Small Corner");
        logFrameInfoVerbose(mParticipantTrayReferenceInfos[2], "Tray Large Corner");
        logFrameInfoVerbose(mParticipantTrayReferenceInfos[0], "Tray Vanity");
    }

    /**
     * Fits a frame of aspect r (width over height) into a viewport of aspect v. If clipping is
     * allowed and the frame would lose at most CLIP_THRESHOLD of one axis when filling the
     * viewport, it is cropped. Otherwise the other axis is letterboxed so the whole frame fits.
     * Both sizes must be positive.
     */
    public static ClippingParams calculateClippingParams(int viewportWidth, int viewportHeight, float rawFrameAspectRatio,
            boolean allowClipping) {
        ClippingParams params = new ClippingParams();
        float viewportAspectRatio = ((float) viewportWidth) / ((float) viewportHeight);
        float widthClipPercentage = 0;
        float heightClipPercentage = 0;
        int widthLetterbox = 0;
        int heightLetterbox = 0;
        // Small overflows are clipped when allowed; larger ones are letterboxed.
        if (viewportAspectRatio > rawFrameAspectRatio) {
            // Simplifies to 1 - r/v, the share of frame height cropped when the frame fills the
            // width. Example: 1280x800 (v = 1.6) with r = 1.5 gives 0.0625, so it is cropped and
            // the size stays 1280x800.
            float heightClip = ((rawFrameAspectRatio * ((1f / rawFrameAspectRatio) - (1f / viewportAspectRatio))));
            if ((heightClip > CLIP_THRESHOLD) || !allowClipping) {
                // Example: 1280x720 with r = 4/3 gives a clip of 0.25, above the threshold, so
                // 1280 - 960 = 320 pixels of side bars remain and the size is 960x720.
                widthLetterbox = viewportWidth - Math.round(((float) viewportHeight) * rawFrameAspectRatio);
            } else {
                heightClipPercentage = heightClip;
            }
        } else {
            // The share of frame width cropped when the frame fills the height; equal aspects land
            // here with 0, so nothing is cropped and any letterbox is only rounding.
            float widthClip = ((rawFrameAspectRatio - viewportAspectRatio) / rawFrameAspectRatio);
            if ((widthClip > CLIP_THRESHOLD) || !allowClipping) {
                heightLetterbox = viewportHeight - Math.round(((float) viewportWidth) / rawFrameAspectRatio);
            } else {
                widthClipPercentage = widthClip;
            }
        }
        params.mXClipPercentage = widthClipPercentage;
        params.mYClipPercentage = heightClipPercentage;
        params.mXLetterBox = widthLetterbox;
        params.mYLetterBox = heightLetterbox;
        params.mClippedSize = new RectSize(viewportWidth - widthLetterbox, viewportHeight - heightLetterbox);
        return params;
    }

    /**
     * The self Rect is replaced on change, so a caller holding an earlier result keeps the old
     * bounds; the tray Rect below is mutated in place.
     */
    public Rect getSelfFrameRect() {
        return mSelfFrameRect;
    }

    public Rect getParticipantTrayRect() {
        return mParticipantTrayRect;
    }

    /**
     * The state is recorded first so a later apply uses it. If inputs are missing, the effect is
     * stored for replay; otherwise the frame is placed now and the pending effect resets to 3.
     * animationEffect must lie in 0..3.
     */
    public void placeSelfFrameInVanity(int animationEffect) {
        Assert.inRange(animationEffect, 0, 3);
        this.mSelfState = 0;
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Place self in vanity with effect=" + animationEffect);
        }
        if (!allValuesSpecified()) {
            this.mSelfAnimation = animationEffect;
            return;
        }
        this.unprotectedPlaceSelfFrameInVanity(animationEffect);
        this.mSelfAnimation = 3;
        return;
    }

    /**
     * Skips the readiness check, so the reference tables must already be filled and mSelfState
     * must be 0.
     */
    protected void unprotectedPlaceSelfFrameInVanity(int animationEffect) {
        Assert.equals(Integer.valueOf(this.mSelfState), Integer.valueOf(0));
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Unprotected Place self in vanity with effect=" + animationEffect);
        }
        this.moveToCurrentState();
    }

    /**
     * Same flow as placeSelfFrameInVanity for state 1.
     */
    public void placeSelfFrameInSmallCorner(int animationEffect) {
        Assert.inRange(animationEffect, 0, 3);
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Place self in small corner with effect=" + animationEffect);
        }
        this.mSelfState = 1;
        if (!allValuesSpecified()) {
            this.mSelfAnimation = animationEffect;
            return;
        }
        this.unprotectedPlaceSelfFrameInSmallCorner(animationEffect);
        this.mSelfAnimation = 3;
        return;
    }

    protected void unprotectedPlaceSelfFrameInSmallCorner(int animationEffect) {
        Assert.equals(Integer.valueOf(this.mSelfState), Integer.valueOf(1));
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Unprotected place self in small corner with effect=" + animationEffect);
        }
        this.moveToCurrentState();
    }

    /**
     * Same flow as placeSelfFrameInVanity for state 2.
     */
    public void placeSelfFrameInLargeCorner(int animationEffect) {
        Assert.inRange(animationEffect, 0, 3);
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Place self in large corner with effect=" + animationEffect);
        }
        this.mSelfState = 2;
        if (!allValuesSpecified()) {
            this.mSelfAnimation = animationEffect;
            return;
        }
        this.unprotectedPlaceSelfFrameInLargeCorner(animationEffect);
        this.mSelfAnimation = 3;
    }

    protected void unprotectedPlaceSelfFrameInLargeCorner(int animationEffect) {
        Assert.equals(Integer.valueOf(this.mSelfState), Integer.valueOf(2));
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Unprotected place self in large corner with effect=" + animationEffect);
        }
        this.moveToCurrentState();
    }

    /**
     * Applies the table entry at once: self size, self position, tray size, tray position. Each
     * setter rebuilds its Rect, so the self Rect is first computed from the new size and old
     * center, and the callback can fire twice.
     */
    protected void moveToCurrentState() {
        setSelfFrameSize(mSelfFrameReferenceInfos[this.mSelfState][this.mMenuState].size);
        setSelfFramePosition(mSelfFrameReferenceInfos[this.mSelfState][this.mMenuState].position);
        setParticipantTraySize(mParticipantTrayReferenceInfos[this.mSelfState][this.mMenuState].size);
        setParticipantTrayPosition(mParticipantTrayReferenceInfos[this.mSelfState][this.mMenuState].position);
    }

    /**
     * Main thread only; the relayout re-places the current self state so corner items shift up by
     * the menu height.
     */
    public synchronized void showBottomMenu() {
        Assert.isMainThread();
        mMenuState = 1;
        applyValuesIfSpecified();
    }

    public synchronized void hideBottomMenu() {
        Assert.isMainThread();
        mMenuState = 0;
        applyValuesIfSpecified();
    }

    public void setParticipantTraySize(RectSize size) {
        this.mParticipantTraySize = size;
        this.updateParticipantTrayRect();
    }

    public void setSelfFrameSize(RectSize size) {
        this.mSelfFrameSize = size;
        this.updateSelfFrameRect();
    }

    public void setParticipantTrayPosition(Position position) {
        this.mParticipantTrayX = position.x;
        this.mParticipantTrayY = position.y;
        this.updateParticipantTrayRect();
    }

    public void setSelfFramePosition(Position position) {
        this.mSelfFrameX = position.x;
        this.mSelfFrameY = position.y;
        this.updateSelfFrameRect();
    }

    /**
     * The base class moves rectangles instantly, so it never reports animating.
     */
    public boolean isAnimating() {
        return false;
    }

    /**
     * Mutates the Rect in place and fires no callback. Half sizes are rounded, so an odd width
     * grows by a pixel: width 1117 at x 568 yields 9..1127.
     */
    private void updateParticipantTrayRect() {
        Assert.isMainOrGLThread();
        if ((this.mParticipantTraySize != null) && (this.mParticipantTrayX != 0) && (this.mParticipantTrayY != 0)) {
            int halfWidth = Math.round(((float) this.mParticipantTraySize.w) / 2f);
            int halfHeight = Math.round(((float) this.mParticipantTraySize.h) / 2f);
            this.mParticipantTrayRect.left = this.mParticipantTrayX - halfWidth;
            this.mParticipantTrayRect.top = this.mParticipantTrayY - halfHeight;
            this.mParticipantTrayRect.right = halfWidth + this.mParticipantTrayX;
            this.mParticipantTrayRect.bottom = halfHeight + this.mParticipantTrayY;
        }
    }

    /**
     * Only a Rect differing from the current one replaces the field and notifies the callback, so
     * an unchanged layout stays quiet; a zero center is not treated as unset here.
     */
    private void updateSelfFrameRect() {
        Assert.isMainOrGLThread();
        if (this.mSelfFrameSize != null) {
            int halfWidth = Math.round(((float) this.mSelfFrameSize.w) / 2f);
            int halfHeight = Math.round(((float) this.mSelfFrameSize.h) / 2f);
            Rect testRect = new Rect(this.mSelfFrameX - halfWidth, this.mSelfFrameY - halfHeight, this.mSelfFrameX + halfWidth,
                    this.mSelfFrameY + halfHeight);
            if (!testRect.equals(this.mSelfFrameRect)) {
                this.mSelfFrameRect = testRect;
                if (this.mSizeChangedCallback != null) {
                    this.mSizeChangedCallback.onSelfAndTrayChanged();
                }
            }
        }
    }
}

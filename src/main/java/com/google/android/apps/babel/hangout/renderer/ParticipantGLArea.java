/*
 * Draws one call participant as a tile in a GL-rendered tray, showing either live video from a
 * RemoteRenderer or an avatar bitmap uploaded as a texture, with a LinearLayout holding an
 * ImageButton (for clicks and a pin or ignore icon) and a selection pointer placed over the same
 * spot. preDrawFrame prepares a frame: it sets up the GL context lazily, picks the texture to show
 * and steps the nested AreaAnimator that grows, resizes and shrinks the tile; onDrawFrame then
 * draws the cropped render rect. The tray positions the tile through setMargins, setLeftEdgeLocked
 * and setScrollPosition, while call events from GlobalCallStateMonitor switch modes or start the
 * exit. State read from several threads is guarded by the lock object the caller passes in, and
 * view work is posted to the main thread through the GL area host.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.ContactRequest;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAvatarData;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.hangout.GlobalCallStateMonitor;
import com.google.android.apps.babel.hangout.HangoutState;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.service.ContactLoader;
import com.google.android.apps.babel.service.ImageLoader;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.CallState;
import com.google.android.videochat.RemoteRenderer;
import com.google.android.videochat.Renderer;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.ExitEvent;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.endpoint.MediaBlockEvent;
import com.google.android.videochat.endpoint.MediaSourceEvent;
import com.google.android.videochat.endpoint.PstnEndpoint;
import com.google.android.videochat.endpoint.VideoMuteEvent;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.RendererUtil;

import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/*
 * ParticipantGLArea is a participant shown in the participant tray.
 *
 * Participants created from a ParticipantEntity start in STATE_SPECIAL or
 * STATE_AWAITED and move to STATE_PRESENT once setEndpointLocked is called.
 * Participants created from an Endpoint start in STATE_PRESENT.
 */
class ParticipantGLArea extends GLView.GLArea implements
        ContactLoader.ContactConsumer, ImageLoader.ImageConsumer {
    /*
     * Whether the tray is condensed, which uses narrower widths for landscape video.
     */
    private boolean mCondensedMode;
    
    /*
     *  Animates the size of this area when it enters, changes its target width
     *  and exits.
     */
    private final class AreaAnimator {
        /**
         * ANIMATION_NONE means the area has not entered yet; ANIMATION_SIZE_KNOWN is the idle
         * state once the tray size is known. Entering runs ENTERING (a pure delay), then
         * ENTERING_GROW, then a target-width change; exiting runs EXITING_SHRINK (height to 0),
         * then EXITING_SHRINK_DONE_REMOVE_VIEW (width to 0), then removal.
         */
        private static final int ANIMATION_NONE = 0;
        private static final int ANIMATION_ENTERING = 1;
        private static final int ANIMATION_ENTERING_GROW = 2;
        private static final int ANIMATION_EXITING_SHRINK = 3;
        private static final int ANIMATION_EXITING_SHRINK_DONE_REMOVE_VIEW = 4;
        private static final int ANIMATION_CHANGE_TARGET_WIDTH = 5;
        private static final int ANIMATION_SIZE_KNOWN = 6;
        /**
         * Duration in milliseconds, read from a resource, used for growing, width changes and both
         * exit phases.
         */
        private final int ANIMATION_MILLIS;
        /**
         * A value of 1 shows the area at full height with no animation, 0 starts growing at once,
         * and any other value is waited out in the ENTERING phase before growing.
         */
        private final int mEnterAnimationDelay;
        /**
         * mIsAnimating says whether a phase is running; when it is false, mAnimationType stays at
         * ANIMATION_SIZE_KNOWN (or NONE before entering).
         */
        private boolean mIsAnimating;
        private int mAnimationType = ANIMATION_NONE;
        private int mAnimatingStartValue;
        private int mAnimatingEndValue;
        private long mAnimatingStartTime;
        private int mAnimationDuration;

        public AreaAnimator(int enterAnimationDelay) {
            mEnterAnimationDelay = enterAnimationDelay;
            ANIMATION_MILLIS = mGLAreaHost.getContext().getResources().getInteger(
                    R.integer.hangout_participant_animation_millis);
        }

        /**
         * Acts only once: while the type is still NONE and the tray rect is non-empty. It is
         * called from the constructor and from setTraySizeAndPostion, so whichever first sees a
         * laid-out tray starts the entry.
         */
        public void startEnteringAnimationLocked() {
            if (mAnimationType == ANIMATION_NONE) {
                if (!mTrayRect.isEmpty()) {
                    // Must be set before startAnimation, which asserts the type is
                    // ANIMATION_SIZE_KNOWN.
                    mAnimationType = ANIMATION_SIZE_KNOWN;
                    mCurrentWidth = mCondensedMode ? mCondensedDesiredWidth : mDesiredWidth;
                    // A target below a quarter of the tray height (for example 0 when no desired
                    // width was computed yet) is replaced by the tray height, making the tile
                    // square: tray height 120, target 0, 0 < 30, so width 120.
                    if (mCurrentWidth < mTrayRect.height() / 4) {
                        mCurrentWidth = mTrayRect.height();
                    }
                    // Height is set directly and mIsAnimating stays false, so the tile appears at
                    // full size with no growth.
                    if (mEnterAnimationDelay == 1) {
                        mCurrentHeight = mTrayRect.height();
                    }
                    else if (mEnterAnimationDelay == 0) {
                        startAnimation(ANIMATION_ENTERING_GROW, 0, mTrayRect.height(), ANIMATION_MILLIS);
                    }
                    else
                        startAnimation(ANIMATION_ENTERING, 0, 0, mEnterAnimationDelay);
                }
            }
        }

        /**
         * Interrupts only an earlier width change; during enter or exit phases it does nothing,
         * and the grow phase calls it itself when done. The cut animation's end value is
         * discarded, so the new one starts from the last interpolated width and the tile does not
         * jump.
         */
        public void startChangeTargetWidthLocked() {
            if (!mIsAnimating || mAnimationType == ANIMATION_CHANGE_TARGET_WIDTH) {
                if (mIsAnimating) {
                    endAnimation();
                }
                int targetWidth = mCondensedMode ? mCondensedDesiredWidth : mDesiredWidth;
                // No animation when the width already matches the target.
                if (mCurrentWidth != targetWidth) {
                    startAnimation(ANIMATION_CHANGE_TARGET_WIDTH, mCurrentWidth, targetWidth, ANIMATION_MILLIS);
                }
            }
        }

        /**
         * Any running phase, such as a half-finished grow, is cut short and the height shrinks
         * from its current value to 0.
         */
        public void startExitAnimationLocked() {
            if (mAnimationType == ANIMATION_NONE) {
                // Never entered, remove at once.
                Assert.fail("Happens only if you put a breakpoint/sleep on the GL thread");
                mParticipantTrayGLArea.removeParticipantGLArea(ParticipantGLArea.this);
                return;
            }
            if (mIsAnimating) {
                endAnimation();
            }
            startAnimation(ANIMATION_EXITING_SHRINK, mCurrentHeight, 0, ANIMATION_MILLIS);
        }

        /**
         * Records the range and start time that animateLocked interpolates over; only allowed from
         * the idle state and with a positive duration.
         */
        private void startAnimation(int animationType, int startValue, int endValue, int animationDuration) {
            Assert.isFalse(mIsAnimating);
            Assert.equals(mAnimationType, ANIMATION_SIZE_KNOWN);
            Assert.isTrue(animationDuration > 0);
            mIsAnimating = true;
            mAnimationType = animationType;
            mAnimatingStartValue = startValue;
            mAnimatingEndValue = endValue;
            mAnimatingStartTime = SystemClock.elapsedRealtime();
            mAnimationDuration = animationDuration;
        }

        /**
         * Returns the end value so callers can snap the animated size to it.
         */
        private int endAnimation() {
            Assert.isTrue(mIsAnimating);
            mIsAnimating = false;
            mAnimationType = ANIMATION_SIZE_KNOWN;
            return mAnimatingEndValue;
        }

        /**
         * Example: start 0, end 180, fraction 0.5 gives 0 + 90 = 90.
         */
        private int getLinearAnimationValue(float fraction) {
            return mAnimatingStartValue + (int) (
                    (mAnimatingEndValue - mAnimatingStartValue) * fraction);
        }

        /**
         * Moves slowly at first and fast at the end: fraction 0.5 covers 1/32 of the range, so
         * start 120, end 0 gives 116.
         */
        private int getQuinticAccelerateAnimationValue(float fraction) {
            return (int)(
                    (mAnimatingEndValue - mAnimatingStartValue) *
                            fraction * fraction * fraction * fraction * fraction + mAnimatingStartValue);
        }

        /**
         * Shifts the fraction to fraction - 1, so motion is fast at first and slow at the end:
         * fraction 0.5 gives (-0.5)^5 + 1 = 0.96875, so start 0, end 120 gives 116.
         */
        private int getQuinticDecelerateAnimationValue(float fraction) {
            fraction -= 1;
            return (int)(
                    (mAnimatingEndValue - mAnimatingStartValue) *
                            (fraction * fraction * fraction * fraction * fraction + 1) + mAnimatingStartValue);
        }

        /**
         * Advances the running phase by elapsed time and returns whether a phase was running on
         * entry, so the caller knows a redraw is needed. The fraction can pass 1 between frames;
         * each branch then snaps to the end value and may chain the next phase.
         */
        boolean animateLocked() {
            boolean ret = mIsAnimating;
            if (mIsAnimating) {
                long nowTime = SystemClock.elapsedRealtime();
                // Example: started at 1000 ms, now 1150 ms, duration 300 gives fraction 0.5.
                float fraction = (float) (nowTime - mAnimatingStartTime) / mAnimationDuration;
                if (mAnimationType == ANIMATION_CHANGE_TARGET_WIDTH) {
                    if (fraction > 1) {
                        mCurrentWidth = endAnimation();
                    }
                    else {
                        mCurrentWidth = getLinearAnimationValue(fraction);
                    }
                }
                else if (mAnimationType == ANIMATION_EXITING_SHRINK_DONE_REMOVE_VIEW) {
                    if (fraction > 1) {
                        mCurrentWidth = endAnimation();
                        // The tray removal is posted to the main thread rather than done here.
                        mGLAreaHost.queueEventForMainThread(new Runnable() {
                            @Override
                            public void run() {
                                mParticipantTrayGLArea.removeParticipantGLArea(ParticipantGLArea.this);
                            }
                        });
                    }
                    else {
                        mCurrentWidth = getLinearAnimationValue(fraction);
                    }
                }
                else if (mAnimationType == ANIMATION_EXITING_SHRINK) {
                    if (fraction > 1) {
                        // Margins are folded into the width before it shrinks, so the whole slot,
                        // not just the tile, collapses: width 180 with margins 4 and 4 becomes
                        // width 188 with no margins.
                        mCurrentWidth += mLeftMargin + mRightMargin;
                        mLeftMargin = mRightMargin = 0;
                        mCurrentHeight = endAnimation();
                        startAnimation(ANIMATION_EXITING_SHRINK_DONE_REMOVE_VIEW,
                                mCurrentWidth, 0, ANIMATION_MILLIS);
                    }
                    else {
                        mCurrentHeight = getQuinticAccelerateAnimationValue(fraction);
                    }
                }
                else if (mAnimationType == ANIMATION_ENTERING_GROW) {
                    // An empty tray means its height is unknown; restarting the clock keeps the
                    // grow from finishing before the tray is laid out.
                    if (mTrayRect.isEmpty()) {
                        // Too early to animate this. Try again later.
                        mAnimatingStartTime = SystemClock.elapsedRealtime();
                    }
                    else if (fraction > 1) {
                        mCurrentHeight = endAnimation();
                        // The width may differ from the target, for example after a texture change
                        // during the grow, so a width change follows.
                        startChangeTargetWidthLocked();
                    }
                    else {
                        mCurrentHeight = getQuinticDecelerateAnimationValue(fraction);
                    }
                }
                else if (mAnimationType == ANIMATION_ENTERING) {
                    // ENTERING changes no size; the height stays at its initial 0 until the delay
                    // passes and the grow starts.
                    if (fraction > 1) {
                        endAnimation();
                        startAnimation(ANIMATION_ENTERING_GROW, 0,
                                mTrayRect.height(), ANIMATION_MILLIS);
                    }
                }
            }
            // Refreshed on every call, even with nothing animating, so margin changes are picked
            // up.
            mCurrentWidthWithMargins = mCurrentWidth + mLeftMargin + mRightMargin;
            return ret;
        }

        /**
         * True only while a shrink phase runs; isAwaitedGaiaIdParticipantLocked uses it to skip
         * areas on their way out.
         */
        public boolean isExiting() {
            return mIsAnimating &&
                    (mAnimationType == ANIMATION_EXITING_SHRINK ||
                    mAnimationType == ANIMATION_EXITING_SHRINK_DONE_REMOVE_VIEW);
        }
    }

    private final AreaAnimator mAreaAnimator;

    private final GlobalCallStateMonitor mCallStateMonitor = GlobalCallStateMonitor.getInstance();
    private final HangoutStateListener mHangoutStateListener = new HangoutStateListener();
    private final GLView.GLAreaHost mGLAreaHost;
    private final ParticipantTrayGLArea mParticipantTrayGLArea;
    private final FocusedEndpointGLArea mFocusedEndpointGLArea;
    /**
     * The Rect given to the constructor; setTraySizeAndPostion writes new bounds into this same
     * object.
     */
    private final Rect mTrayRect;
    private final LinearLayout mParticipantTrayContainer;  // Used to remove mParticipantView when done.
    private final LinearLayout mParticipantView;
    private final ImageButton mParticipantButton;
    private final ImageView mParticipantSelectedImage;
    /**
     * Lock supplied by the caller; guards the state shared between the methods ending in Locked,
     * preDrawFrame and onDrawFrame.
     */
    private final Object mLock;
    private final RemoteRenderer mRemoteRenderer;
    private final RemoteRendererCallback mRemoteRendererCallback;

    private final TextureRenderer mScreenRenderer;
    private Bitmap mAvatarBitmap;
    private ImageRequest mImageRequest;
    private ContactRequest mContactRequest;
    /**
     * GL texture name for the avatar bitmap, 0 when none exists; mAvatarTextureValid false makes
     * the next preDrawFrame regenerate it.
     */
    private int mAvatarTexture;
    private boolean mAvatarTextureValid;
    private ParticipantEntity mParticipant;
    private Endpoint mEndpoint;

    /*
     * Whether this is the currently focused endpoint.
     */
    private boolean mIsFocused;

    /*
     * The state of this participant in the call.
     */
    private int mState;
    /**
     * Special and awaited areas start from a ParticipantEntity without an endpoint; present areas
     * have an endpoint.
     */
    private static final int STATE_SPECIAL = 0;
    private static final int STATE_AWAITED = 1;
    private static final int STATE_PRESENT = 2;

    /*
     * The mode for what we are displaying.
     */
    private int mMode;
    /**
     * mMode is the requested source, while mDisplayMode (below) is what is actually bound, since
     * video is shown only after its first frame arrives. MODE_UNKNOWN marks a display reset after
     * a new GL context.
     */
    private static final int MODE_UNKNOWN = 0;
    private static final int MODE_BITMAP = 1;
    private static final int MODE_TEXTURE = 2;

    private int mDisplayMode;
    private float mTrayAlpha = 1;
    private boolean mParticipantDimmed = false;
    private boolean mParticipantSelected = false;
    /**
     * Nonzero only in texture mode, where it is the endpoint's first video SSRC.
     */
    private int mVideoSsrc;
    private boolean mIsGLContextInitialized;

    /*
     * Texture to render, or 0 if not initialized.
     */
    private int mTexture;

    private int mTextureWidth;
    private int mTextureHeight;
    /**
     * Width over height of the bound texture; starts at 1 so crop and width math work before any
     * texture is set.
     */
    private float mTextureAspectRatio = 1;

    /*
     * The desired width in pixels for this participant, without margins, based on the
     * display mode and the height of mTrayRect.
     */
    private static final float mNormalPortraitAspectRatio = 2/3f;
    /**
     * With a tray height of 120: landscape video wants 180 (normal) or 120 (condensed), portrait
     * video wants 80 in both modes.
     */
    private static final float mNormalLandscapeAspectRatio = 3/2f;
    private static final float mCondensedPortraitAspectRatio = 2/3f;
    private static final float mCondensedLandscapeAspectRatio = 1f;
    private int mDesiredWidth;
    private int mCondensedDesiredWidth;
    
    /*
     * The animated current size in pixels for this participant, without margins.
     */
    private int mCurrentHeight;
    private int mCurrentWidth;
    private int mCurrentWidthWithMargins;  // Including margins.
    private int mLeftMargin;
    private int mRightMargin;

    /*
     * Position on screen. The scrolling is reflected in mRenderRect,
     * not in this variable.
     */
    private final Rect mPositionOnScreenWithoutScroll = new Rect();
    
    /*
     * The position the participant should be drawn in this frame, taking into
     * account the scroll offset.
     */
    private final Rect mRenderRect = new Rect();
    /**
     * Horizontal scroll in pixels, subtracted from the stored position to get mRenderRect.
     */
    private int mScrollOffset;
    /* Whether to render this frame. */
    private boolean mOnScreen;

    /**
     * Reused for every frame; drawTexture fills it with whether the texture updated and the frame
     * size.
     */
    private final RemoteRenderer.RendererFrameOutputData mFrameOutputData =
            new RemoteRenderer.RendererFrameOutputData();

    /**
     * An area made from a ParticipantEntity has no endpoint yet, so it always starts in bitmap
     * mode and loads the avatar by URL or by a contact lookup.
     */
    ParticipantGLArea(int state, ParticipantEntity participant, GLView.GLAreaHost glAreaHost,
            ParticipantTrayGLArea participantTrayGLArea,
            FocusedEndpointGLArea focusedEndpointGLArea, Object lock,
            int traySizeWidth, int traySizeHeight, Rect trayRect, LinearLayout trayContainer,
                int enterAnimationDelay) {
        this(state, glAreaHost, participantTrayGLArea, focusedEndpointGLArea, lock, traySizeWidth, traySizeHeight,
                trayRect, trayContainer, enterAnimationDelay);
        Assert.isTrue(state == STATE_SPECIAL || state == STATE_AWAITED);
        mParticipant = participant;
        mParticipantButton.setContentDescription(participant.displayName);
        setBitmapMode();
    }

    /**
     * An area made from an endpoint lets updateMode choose between video and avatar.
     */
    ParticipantGLArea(Endpoint endpoint, GLView.GLAreaHost glAreaHost,
            ParticipantTrayGLArea participantTrayGLArea,
            FocusedEndpointGLArea focusedEndpointGLArea, Object lock,
            int traySizeWidth, int traySizeHeight, Rect trayRect, LinearLayout trayContainer,
            int enterAnimationDelay) {
        this(STATE_PRESENT, glAreaHost, participantTrayGLArea, focusedEndpointGLArea, lock,
                traySizeWidth, traySizeHeight, trayRect, trayContainer, enterAnimationDelay);
        mEndpoint = endpoint;
        mParticipantButton.setContentDescription(endpoint.getDisplayName());
        updateMode();
    }

    /**
     * Shared setup: builds a vertical view column (button above the selection pointer), adds it to
     * the tray container, creates the remote renderer and registers for call events. The entering
     * animation started at the end takes effect only if the tray rect is already non-empty;
     * otherwise setTraySizeAndPostion starts it later.
     */
    private ParticipantGLArea(int state, GLView.GLAreaHost glAreaHost,
            ParticipantTrayGLArea participantTrayGLArea,
            FocusedEndpointGLArea focusedEndpointGLArea, Object lock,
            int traySizeWidth, int traySizeHeight, Rect trayRect, LinearLayout trayContainer,
            int enterAnimationDelay) {
        mState = state;
        mGLAreaHost = glAreaHost;
        mParticipantTrayGLArea = participantTrayGLArea;
        mFocusedEndpointGLArea = focusedEndpointGLArea;
        mLock = lock;
        mTrayRect = trayRect;
        mParticipantTrayContainer = trayContainer;
        mAreaAnimator = new AreaAnimator(enterAnimationDelay);
        mParticipantView =
                new LinearLayout(mParticipantTrayContainer.getContext());
        mParticipantView.setOrientation(LinearLayout.VERTICAL);
        // Added at once; onStop removes it again.
        mParticipantTrayContainer.addView(mParticipantView);
        mParticipantButton = new ImageButton(mParticipantView.getContext(), null,
                android.R.attr.borderlessButtonStyle);
        mParticipantButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mParticipantView.addView(mParticipantButton);
        mParticipantButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mParticipantTrayGLArea.onParticipantLongClick(ParticipantGLArea.this);
                return true;
            }
        });
        mParticipantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParticipantTrayGLArea.onParticipantClick(ParticipantGLArea.this);
            }
        });
        mParticipantSelectedImage = new ImageView(mParticipantView.getContext());
        mParticipantSelectedImage.setImageResource(R.drawable.hangout_ongoing_bg_pointer);
        mParticipantSelectedImage.setVisibility(View.INVISIBLE);
        mParticipantView.addView(mParticipantSelectedImage);
        mScreenRenderer = new TextureRenderer(this.toString());
        // A zero size is skipped here; onSurfaceChanged sets the view size later.
        if (traySizeWidth != 0 && traySizeHeight != 0) {
            mScreenRenderer.setViewSize(traySizeWidth, traySizeHeight);
        }
        mRemoteRendererCallback = new RemoteRendererCallback();
        mRemoteRenderer = glAreaHost.getRendererManager().createRemoteRenderer(
                mRemoteRendererCallback);
        mCallStateMonitor.addListener(mHangoutStateListener);
        mAreaAnimator.startEnteringAnimationLocked();
    }

    @Override
    public String toString() {
        String ret = super.toString();
        return mParticipant != null ? (ret + " mParticipant=" + mParticipant) :
                (ret + " mEndpoint=" + mEndpoint);
    }

    /**
     * Links an awaited participant to its arriving endpoint; the endpoint's gaia id must match the
     * participant's. The display mode is not changed here; it stays bitmap until updateMode runs
     * from an event or a focus change.
     */
    void setEndpointLocked(GaiaEndpoint endpoint) {
        Assert.isTrue(mState == STATE_SPECIAL || mState == STATE_AWAITED);
        Assert.equals(endpoint.getObfuscatedGaiaId(), mParticipant.participantId.gaiaId);
        mEndpoint = endpoint;
        mState = STATE_PRESENT;
    }

    /**
     * Awaited means special, or present with a ringing endpoint; onDrawFrame halves the alpha for
     * these. A plain STATE_AWAITED area is not counted here.
     */
    boolean isAwaitedLocked() {
        return mState == STATE_SPECIAL ||
                (mState == STATE_PRESENT && mEndpoint.isRinging());
    }

    boolean isFocusableLocked() {
        return mState == STATE_PRESENT && !mEndpoint.isRinging();
    }

    /**
     * The state check comes first so areas built from an endpoint, whose mParticipant is null,
     * never reach the gaia id comparison. Exiting areas are skipped so an arriving endpoint is not
     * attached to a tile being removed.
     */
    boolean isAwaitedGaiaIdParticipantLocked(String gaiaId) {
        return mState != STATE_PRESENT && gaiaId.equals(mParticipant.participantId.gaiaId)
                && !mAreaAnimator.isExiting();
    }

    /**
     * Must run on the main thread. The button stops taking focus and clicks and the pointer is
     * hidden, so a shrinking tile cannot be selected.
     */
    void startExitAnimation() {
        Assert.isMainThread();
        synchronized (mLock) {
            mFocusedEndpointGLArea.updateFocusedEndpoint();
            mParticipantTrayGLArea.dismissParticipantMenu();
            mParticipantButton.setFocusable(false);
            mParticipantButton.setClickable(false);
            mParticipantSelectedImage.setVisibility(View.INVISIBLE);
            mAreaAnimator.startExitAnimationLocked();
        }
    }

    /**
     * Marks the avatar texture stale so the next preDrawFrame uploads the new bitmap.
     */
    private void setBitmap(Bitmap bitmap) {
        Assert.notNull(bitmap);
        synchronized(mLock) {
            mAvatarBitmap = bitmap;
            mAvatarTextureValid = false;
        }
    }

    /**
     * Falls back to the default avatar while no bitmap has loaded.
     */
    Bitmap getBitmap() {
        return mAvatarBitmap != null ? mAvatarBitmap :
                EsAvatarData.getDefaultAvatar(mGLAreaHost.getContext());
    }

    ParticipantEntity getParticipantLocked() {
        return mParticipant;
    }

    Endpoint getEndpointLocked() {
        return mEndpoint;
    }

    /** Whether this participant is the hangout's loudest speaker. */
    boolean isActiveSpeaker() {
        HangoutState state = mCallStateMonitor.getHangoutState();
        // False when there is no endpoint or no hangout state.
        return mEndpoint != null && state != null && mEndpoint.isSameMucJid(state.getLoudestSpeaker());
    }

    /*
     * @return the texture name currently rendered for this participant.
     */
    int getTextureLocked() {
        Assert.isTrue(mIsGLContextInitialized);
        Assert.notSame(mTexture, 0);
        return mTexture;
    }

    /*
     * @return the video SSRC displayed by this participant.
     */
    int getVideoSsrcLocked() {
        return mVideoSsrc;
    }

    /*
     * @return the remote renderer associated with this participant.
     */
    RemoteRenderer getRemoteRendererLocked() {
        return mRemoteRenderer;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The GL context is initialized lazily in preDrawFrame().
        synchronized(mLock) {
            // A new surface means earlier texture names no longer apply; clearing the flag makes
            // preDrawFrame set everything up again.
            mIsGLContextInitialized = false;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        mScreenRenderer.setViewSize(width, height);
    }

    /**
     * Texture mode takes the endpoint's first video SSRC, so the endpoint must exist and have at
     * least one; updateMode checks that before asking. The tray recomputes its requested video
     * views whenever texture mode is entered or left.
     */
    private void setMode(int mode) {
        Assert.inRange(mode, MODE_BITMAP, MODE_TEXTURE);
        synchronized (mLock) {
            if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                LogUtil.d("Babel", String.format(Locale.US, "setMode: this=%s old=%d new=%d",
                        this, mMode, mode));
            }
            if (mode != mMode) {
                if (mode == MODE_TEXTURE) {
                    mVideoSsrc = mEndpoint.getVideoSsrcs().get(0);
                    Assert.notSame(mVideoSsrc, 0);
                }
                else {
                    mVideoSsrc = 0;
                }
                int oldMode = mMode;
                mMode = mode;
                if (oldMode == MODE_TEXTURE || mode == MODE_TEXTURE) {
                    // The requested video views depend on the mode.
                    mParticipantTrayGLArea.updateRequestedVideoViews();
                }
            }
        }
    }

    public void setTrayAlpha(float trayAlpha) {
        mTrayAlpha = trayAlpha;
    }

    /**
     * Sets whether this participant is drawn dimmed.
     */
    public void setParticipantDimmed(boolean participantDimmed) {
        mParticipantDimmed = participantDimmed;
    }

    /**
     * Only a real change posts work; the posted runnable reads the field when it runs, so the
     * latest value wins.
     */
    public void setParticipantSelected(boolean participantSelected) {
        if (mParticipantSelected != participantSelected) {
            mParticipantSelected = participantSelected;
            // Show/hide image with pointer signifying participant selection.
            mGLAreaHost.queueEventForMainThread(new Runnable() {
                @Override
                public void run() {
                    mParticipantSelectedImage.setVisibility(mParticipantSelected ?
                            View.VISIBLE : View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Once a bitmap is held nothing is reloaded. Otherwise one of three sources is used: the
     * participant's avatar URL, a fixed phone icon for PSTN endpoints, or a contact lookup by gaia
     * id whose result, in setContactInfo, starts the image load. A pending request of the same
     * kind is cancelled first, so at most one of each is in flight.
     */
    private void setBitmapMode() {
        setMode(MODE_BITMAP);
        if (mAvatarBitmap == null) {
            if (mParticipant != null && mParticipant.avatarUrl != null) {
                // Load the avatar for this participant.
                ImageLoader avatarCache = ImageLoader.getImageLoader();
                if (mImageRequest != null) {
                    // There is already a request in progress.
                    avatarCache.cancelRequest(mImageRequest);
                }
                Context context = mGLAreaHost.getContext();
                EsAccount account = mGLAreaHost.getComponentViewHost().getAccount();
                AvatarUrl avatarUrl = new AvatarUrl(mParticipant.avatarUrl,
                        context, account, EsAvatarData.getLargeAvatarSize(context));
                mImageRequest = new ImageRequest(avatarUrl, this, null);
                avatarCache.load(mImageRequest);
            }
            else if (mEndpoint instanceof PstnEndpoint) {
                // Hard-code the phone icon for PSTN participants.
                setBitmap(BitmapFactory.decodeResource(
                        mGLAreaHost.getContext().getResources(), R.drawable.ic_people_pstn));
                setMode(MODE_BITMAP);
            }
            else {
                // Load the contact info for this participant.
                String gaiaId;
                if (mParticipant != null) {
                    gaiaId = mParticipant.participantId.gaiaId;
                }
                else {
                    // Without a ParticipantEntity the endpoint must be a GaiaEndpoint to supply a
                    // gaia id.
                    Assert.isTrue(mEndpoint instanceof GaiaEndpoint);
                    GaiaEndpoint gaiaEndpoint = (GaiaEndpoint) mEndpoint;
                    gaiaId = gaiaEndpoint.getObfuscatedGaiaId();
                }
                
                if (mContactRequest != null) {
                    mContactRequest.cancel();
                }
                // Needs a current hangout state to pick the account's contact loader.
                ContactLoader loader = ContactLoader.getContactLoader(
                        mCallStateMonitor.getHangoutState().getAccount());
                mContactRequest = new ContactRequest(gaiaId, this);
                loader.load(mContactRequest);
            }
        }
    }

    /*
     * Called when the ParticipantGLArea is updated with a set of contact
     * information.
     */
    @Override
    public void setContactInfo(
            String displayName, String avatarUrlAsString, ContactRequest originalRequest,
            String firstName, Context context, EsAccount account) {
        // Chains the contact lookup into an image load from the contact's avatar URL; the bitmap
        // arrives in setImageBitmap.
        if (mImageRequest != null) {
            // There is already a request in progress.
            ImageLoader.getImageLoader().cancelRequest(mImageRequest);
        }

        AvatarUrl avatarUrl = new AvatarUrl(
                avatarUrlAsString, context, account, EsAvatarData.getLargeAvatarSize(context));
        mImageRequest = new ImageRequest(avatarUrl, this, null);
        ImageLoader.getImageLoader().load(mImageRequest);
        mContactRequest = null;
    }

    /**
     * The area keeps the default avatar when the lookup fails.
     */
    @Override
    public void onContactInfoFailed(ContactRequest originalRequest){
        // Could not load the contact info.
        mContactRequest = null;
    }

    /*
     * Chooses whether to use the texture or the bitmap for rendering.
     */
    private void updateMode() {
        // Video is shown only if the endpoint has a video source, is neither muted nor blocked,
        // and is either focused or the tray shows several videos. The overlay icon is refreshed
        // afterwards because the blocked state may have changed.
        if (mEndpoint.getVideoSsrcs().size() == 0 ||
                mEndpoint.isVideoMuted() || mEndpoint.isMediaBlocked() ||
                !(mIsFocused || mParticipantTrayGLArea.showMultipleParticipantVideos())) {
            setBitmapMode();
        }
        else {
            setMode(MODE_TEXTURE);
        }
        updateImageOverlay();
    }

    /*
     * Initializes the GL context for on-screen rendering, and returns
     * whether anything has changed, meaning a redraw is needed.
     */
    private boolean initializeGLContextIfNeededLocked() {
        // Returns true on the first call after a new surface. Texture names are cleared and the
        // display mode set to unknown, so preDrawFrame binds a texture again.
        boolean ret = false;
        if (!mIsGLContextInitialized) {
            ret = true;
            // Make sure we don't refer to a texture from a previous GL context.
            // Also, make sure to re-generate the avatar texture.
            mScreenRenderer.initGLContext();
            mRemoteRenderer.initializeGLContext();
            mAvatarTexture = 0;
            mAvatarTextureValid = false;
            mTexture = 0;
            mDisplayMode = MODE_UNKNOWN;
            mIsGLContextInitialized = true;
        }
        return ret;
    }

    /*
     * Updates the texture to render and the animation before drawing a frame.
     *
     * @return whether or not to request rendering a frame (returns false if nothing has changed
     *         since the last frame, and no frame needs to be rendered).
     */
    boolean preDrawFrame() {
        // In texture mode the latest video frame is pulled first; the display switches to video
        // only once a frame has updated the texture, so the avatar keeps showing until video
        // arrives. A frame size change rebinds to update the aspect ratio. The return value ORs
        // every change, including the animation step.
        synchronized (mLock) {
            boolean ret = initializeGLContextIfNeededLocked();
            if (mMode == MODE_TEXTURE) {
                mRemoteRenderer.drawTexture(null/*textureName*/, mFrameOutputData);
                if ((mDisplayMode != MODE_TEXTURE && mFrameOutputData.updatedTexture) ||
                        mFrameOutputData.frameSizeChanged) {
                    mDisplayMode = MODE_TEXTURE;
                    ret |= setTextureLocked(mRemoteRenderer.getOutputTextureName(),
                            mFrameOutputData.frameWidth, mFrameOutputData.frameHeight);
                }
            }

            // Covers both bitmap mode and texture mode that has no video frame yet.
            if (mMode != MODE_TEXTURE || mDisplayMode != MODE_TEXTURE) {
                if (!mAvatarTextureValid) {
                    // Generate avatar texture.
                    if (mAvatarTexture != 0) {
                        // Frees the previous avatar texture before making a new one.
                        RendererUtil.deleteTexture(mAvatarTexture);
                    }
                    mAvatarTexture = RendererUtil.generateBitmapTexture(getBitmap());
                }
                // Rebinds when the avatar was regenerated or the display is switching back from
                // video.
                if (!mAvatarTextureValid || mDisplayMode != MODE_BITMAP) {
                    mDisplayMode = MODE_BITMAP;
                    Bitmap bitmap = getBitmap();
                    ret |= setTextureLocked(mAvatarTexture, bitmap.getWidth(), bitmap.getHeight());
                }
                mAvatarTextureValid = true;
            }

            ret |= mAreaAnimator.animateLocked();
            Assert.notSame(mTexture, 0);
            return ret;
        }
    }

    /*
     * Initializes the screen renderer to use the given texture
     * and resolution.
     */
    private boolean setTextureLocked(int texture, int width, int height) {
        // Acts only when the texture name or its size changes. mDisplayMode is set by the callers
        // before this, since recalculateDesiredWidth reads it. Example: a 640x360 video gives
        // aspect 1.78, a landscape target of 180 at tray height 120, and a width animation toward
        // it.
        boolean ret = false;
        if (mTexture != texture ||
            mTextureWidth != width || mTextureHeight != height) {
            ret = true;
            mTexture = texture;
            mScreenRenderer.setInputTextureName(mTexture);
            mTextureWidth = width;
            mTextureHeight = height;
            mTextureAspectRatio = (float)mTextureWidth / (float)mTextureHeight;
            Assert.isTrue(mTextureAspectRatio > 0);
            recalculateDesiredWidth();
            mAreaAnimator.startChangeTargetWidthLocked();
            mFocusedEndpointGLArea.onParticipantTextureChanged(this);
        }
        return ret;
    }

    /**
     * Sets the left and right margins from this participant to the
     * neighbors. Call before setLeftEdgeLocked for correct results.
     */
    void setMargins(int leftMargin, int rightMargin) {
        // Once the tray is laid out, the stored position shifts by the margin deltas: left margin
        // 4 changed to 8 moves the left edge right by 4. The view's layout margins are updated
        // too, so the button column stays aligned with the tile.
        if (!mTrayRect.isEmpty()) {
            mPositionOnScreenWithoutScroll.left += leftMargin - mLeftMargin;
            mPositionOnScreenWithoutScroll.right += rightMargin - mRightMargin;
            recalculatePositionOnScreenLocked();
        }
        mLeftMargin = leftMargin;
        mRightMargin = rightMargin;
        mCurrentWidthWithMargins = mCurrentWidth + mLeftMargin + mRightMargin;
        // Also update the layout margins of the participant view
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mParticipantView.getLayoutParams();
        lp.setMargins(leftMargin, 0, rightMargin, 0);
        mParticipantView.setLayoutParams(lp);
    }

    public void setCondensedMode(boolean condensedMode) {
        mCondensedMode = condensedMode;
        // Retargets the width toward the condensed or normal width.
        mAreaAnimator.startChangeTargetWidthLocked();
    }

    /**
     Set the size of the entire tray, including scroll space.
     */
    public void setTraySizeAndPostion(Rect trayRect, int trayHeight) {
        // Copies into the shared tray rect. Widths are recomputed and the entering animation tried
        // only when the given height matches the new rect's height.
        mTrayRect.set(trayRect);
        if (trayHeight == mTrayRect.height()) {
            // Ignore unless the given height matches the new tray height.
            recalculateDesiredWidth();
            mAreaAnimator.startEnteringAnimationLocked();
        }
    }

    /**
     * @return the aspect ratio of the texture.
     */
    float getTextureAspectRatioLocked() {
        return mTextureAspectRatio;
    }

    /**
     * @return the desired width of the view, in pixels
     */
    int getDesiredWidthWithMargins() {
        // Uses the normal desired width, not the condensed one.
        return mDesiredWidth + mLeftMargin + mRightMargin;
    }

    /**
     * Compute the offset in pixels to apply to draw the participant overlay image in the bottom
     * right corner of the ImageView.
     */
    private void updateImageOverlayPosition() {
        // Padding pushes the drawable to the bottom-right corner: a 180x120 tile with a 32x32 icon
        // gets left padding 148 and bottom padding 88. An intrinsic size of -1 means the drawable
        // has none, so padding is cleared.
        if (mParticipantButton.getDrawable() != null) {
            final int imageWidth = mParticipantButton.getDrawable().getIntrinsicWidth();
            final int imageHeight = mParticipantButton.getDrawable().getIntrinsicHeight();
            if (imageWidth != -1 && imageHeight != -1) {
                mParticipantButton.setPadding(mCurrentWidth - imageWidth,
                        0, 0, mCurrentHeight - imageHeight);
            }
            else {
                mParticipantButton.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Update the drawable to draw as an overlay on top of this participant. Show:
     * - nothing, if the endpoint is not muted nor pinned
     * - hangout_participant_pinned, if the endpoint is the pinned endpoint
     * - ic_hangout_ignore_light, if the endpoint is being ignored (local mute)
     */
    void updateImageOverlay() {
        // A blocked endpoint shows the ignore icon even when pinned; pinning is matched by MUC
        // JID, and resource 0 clears the icon.
        final HangoutState hangoutState = mCallStateMonitor.getHangoutState();
        if (hangoutState != null && mEndpoint != null) {
            final Endpoint pinned = hangoutState.getPinnedEndpoint();
            if (mEndpoint.isMediaBlocked()) {
                mParticipantButton.setImageResource(R.drawable.ic_hangout_ignore_light);
            }
            else if (pinned != null && pinned.getEndpointMucJid().equals(
                    mEndpoint.getEndpointMucJid())) {
                mParticipantButton.setImageResource(R.drawable.hangout_participant_pinned);
            }
            else {
                mParticipantButton.setImageResource(0);
            }
            // the image might have changed sizes
            updateImageOverlayPosition();
        }
    }

    /**
     * Must flip the current value. Focus matters to updateMode because an unfocused tile shows
     * video only when the tray shows several videos.
     */
    void setIsFocusedLocked(boolean isFocused) {
        Assert.isMainThread();
        Assert.notSame(isFocused, mIsFocused);
        mIsFocused = isFocused;
        updateMode();
    }

    boolean isFocusedLocked() {
        return mIsFocused;
    }

    /*
     * @return the current width in pixels of this participant, including margins.
     */
     int setLeftEdgeLocked(int leftEdge) {
        // The rect is always tray-height tall, with its top at the tray bottom minus the current
        // height, so a growing tile slides up from below: tray bottom 500, height 120, current
        // height 60 gives top 440 and bottom 560. Returns the width with margins so the caller can
        // place the next tile after it.
        if (!mTrayRect.isEmpty()) {
            int left = leftEdge + mLeftMargin;
            int top = mTrayRect.bottom - mCurrentHeight;
            int right = left + mCurrentWidth;
            int bottom = top + mTrayRect.height();
            mPositionOnScreenWithoutScroll.set(left, top, right, bottom);
            // The button's size is applied on the main thread.
            mGLAreaHost.queueEventForMainThread(new Runnable() {
                @Override
                public void run() {
                    mParticipantButton.setMinimumWidth(mCurrentWidth);
                    mParticipantButton.setMinimumHeight(mCurrentHeight);
                    mParticipantButton.setMaxWidth(mCurrentWidth);
                    mParticipantButton.setMaxHeight(mCurrentHeight);
                    updateImageOverlayPosition();
                }
            });
            recalculatePositionOnScreenLocked();
        }
        return mCurrentWidthWithMargins;
    }

    /*
     * Update the position on screen this participant should be drawn in.
     */
     void setScrollPosition(int scrollPosition) {
        synchronized (mLock) {
            mScrollOffset = scrollPosition;
            recalculatePositionOnScreenLocked();
        }
    }
    
    /**
     * Recalculates the desired widths of this participant in pixels.
     */
    private void recalculateDesiredWidth() {
        // Bitmaps are square; video uses the portrait or landscape ratios depending on the
        // texture's aspect.
        final int desiredHeight = mTrayRect.height();
        if (mDisplayMode != MODE_TEXTURE) {
            mDesiredWidth = desiredHeight;
            mCondensedDesiredWidth = desiredHeight;
        }
        else if (mTextureAspectRatio < 1) {
            // Portrait mode: ignore condensed mode.
            mDesiredWidth = (int)(desiredHeight * mNormalPortraitAspectRatio + 0.5f);
            mCondensedDesiredWidth = (int)(desiredHeight * mCondensedPortraitAspectRatio + 0.5f);
        }
        else {
            // Landscape mode: use a smaller aspect ratio if in condensed mode.
            mDesiredWidth = (int)(desiredHeight * mNormalLandscapeAspectRatio + 0.5f);
            mCondensedDesiredWidth = (int)(desiredHeight * mCondensedLandscapeAspectRatio + 0.5f);
        }
    }

    /*
     * Recalculate the position on screen this participant should be drawn in
     * taking into account the scroll position.
     */
    private void recalculatePositionOnScreenLocked() {
        // Off screen when the tray or rect is empty or the rect lies wholly left or right of the
        // tray. Otherwise the texture is center-cropped to fill the rect. Example: a 16:9 texture
        // (1.78) in a 180x120 rect (1.5) clips (1.78 - 1.5) / 1.78 / 2, about 0.078, from each
        // side.
        mRenderRect.set(mPositionOnScreenWithoutScroll);
        mRenderRect.offset(-mScrollOffset, 0);
        if (mTrayRect.isEmpty() || mRenderRect.isEmpty() ||
                mRenderRect.right < mTrayRect.left || mRenderRect.left >= mTrayRect.right) {
            mOnScreen = false;
        }
        else {
            // Crop this participant to fit within the tray.
            // It might have been cropped on the left or the right.
            final float renderRectAspect =
                    (float)mRenderRect.width() / (float)mRenderRect.height();
            float leftTexClip = 0;
            float rightTexClip = 0;
            float topTexClip = 0;
            float bottomTexClip = 0;
            // Example: a square avatar (aspect 1) in a 1.5 rect clips (1 - 1 / 1.5) / 2, about
            // 0.167, from top and bottom.
            if (renderRectAspect > mTextureAspectRatio) {
                // The render rect is too wide: crop it vertically.
                topTexClip = (1f / mTextureAspectRatio - 1f / renderRectAspect)
                        * mTextureAspectRatio / 2f;
                bottomTexClip = topTexClip;
            }
            else {
                // The render rect is too tall: crop it horizontally.
                leftTexClip = (mTextureAspectRatio - renderRectAspect)
                        / mTextureAspectRatio / 2f;
                rightTexClip = leftTexClip;
            }

            // Now compute how the participant must look when uncropped.
            int unclippedWidth = (int)(
                    mTrayRect.height() * mTextureAspectRatio + 0.5f);
            if (topTexClip != 0 || bottomTexClip != 0) {
                unclippedWidth /= (1 - topTexClip - bottomTexClip);
            }

            // Further crop the left and right sides, as needed.
            if (mRenderRect.left < mTrayRect.left) {
                leftTexClip += (float)(mTrayRect.left - mRenderRect.left)
                        / unclippedWidth;
                mRenderRect.left = mTrayRect.left;
            }
            if (mRenderRect.right > mTrayRect.right) {
                rightTexClip += (float) (mRenderRect.right - mTrayRect.right)
                        / unclippedWidth;
                mRenderRect.right = mTrayRect.right;
            }
            mScreenRenderer.setSourceTextureClip(leftTexClip, topTexClip,
                    rightTexClip, bottomTexClip);
            mOnScreen = true;
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (mLock) {
            // Awaited participants are drawn at half the tray alpha; a dimmed participant passes
            // 0.5 instead of 1 as the last argument.
            if (mOnScreen) {
                float trayAlpha = mTrayAlpha;
                if (isAwaitedLocked()) {
                    trayAlpha /= 2;
                }
                mScreenRenderer.drawFrame(mRenderRect, trayAlpha, mParticipantDimmed ? 0.5f : 1f);
            }
        }
    }

    @Override
    public void onStop() {
        // Removes the view column, releases the renderer, cancels pending loads and stops call
        // events.
        synchronized(mLock) {
            mParticipantTrayContainer.removeView(mParticipantView);
            mRemoteRenderer.release();
            mTexture = 0;
            if (mContactRequest != null) {
                mContactRequest.cancel();
                mContactRequest = null;
            }
            if (mImageRequest != null) {
                mImageRequest.cancel();
                mImageRequest = null;
            }
            mCallStateMonitor.removeListener(mHangoutStateListener);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap, boolean loading, ImageRequest originalRequest) {
        // A null bitmap is ignored; the request is forgotten once the loader says it is no longer
        // loading.
        if (bitmap != null) {
            setBitmap(bitmap);
        }
        if (!loading) {
            mImageRequest = null;
        }
    }

    /**
     * Reacts to call events for the endpoint this area shows; areas with no endpoint yet ignore
     * every endpoint event.
     */
    private class HangoutStateListener extends GlobalCallStateMonitor.HangoutStateListener {
        @Override
        public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
            if (ParticipantGLArea.this.mEndpoint == null) {
                return;
            }
            // On a media block event of the self endpoint, the blocker replaces mEndpoint
            // if it is the endpoint managed here.
            if (endpoint.isSelfEndpoint() && event instanceof MediaBlockEvent) {
                MediaBlockEvent mediaBlockEvent = (MediaBlockEvent) event;
                Endpoint blocker = mediaBlockEvent.getBlocker();
                if (blocker.isSameMucJid(mEndpoint)) {
                    mEndpoint = blocker;
                    updateMode();
                    return;
                }
            }

            // For simplicity, only do anything for endpoint that we are managing.
            if (!endpoint.isSameMucJid(mEndpoint)) {
                return;
            }
            // Keeps the event's endpoint object so later reads see its current state.
            mEndpoint = endpoint;
            if (event instanceof MediaSourceEvent) {
                MediaSourceEvent mediaSourceEvent = (MediaSourceEvent)event;
                // Other media source types leave the mode as it is.
                if (mediaSourceEvent.type == 2 || mediaSourceEvent.type == 3) {
                    updateMode();
                }
            }
            else if (event instanceof VideoMuteEvent) {
                updateMode();
            }
            else if (event instanceof MediaBlockEvent) {
                updateMode();
            }
            else if (event instanceof ExitEvent) {
                // Endpoint has exited call.  Close the participant view.
                startExitAnimation();
            }
        }

        /**
         * Special areas exit once their participant is no longer awaited; STATE_AWAITED areas exit
         * as soon as media starts.
         */
        @Override
        public void onMediaStarted(CallState hangout) {
            // Media has started. If the participant we were waiting for is no longer awaited,
            // exit.
            HangoutState hangoutState = mCallStateMonitor.getHangoutState();
            if (mState == STATE_SPECIAL &&
                    !hangoutState.isAwaited(mParticipant.participantId.gaiaId)) {
                startExitAnimation();
            }
            // Areas in STATE_AWAITED are no longer needed once media has started.
            else if (mState == STATE_AWAITED) {
                startExitAnimation();
            }
        }

        @Override
        public void onOutgoingInviteEnded(boolean hangoutTerminating) {
            // An invite has ended. If the participant we were waiting for is no longer awaited,
            // exit.
            if (hangoutTerminating) {
                return;
            }
            if (mState == STATE_SPECIAL &&
                    !mCallStateMonitor.getHangoutState().isAwaited(mParticipant.participantId.gaiaId)) {
                startExitAnimation();
            }
        }
    }

    /**
     * Hands the remote renderer's GL work to the host's GL queue; it must not be called from the
     * GL thread. The output texture name change is ignored here because preDrawFrame reads
     * getOutputTextureName whenever it rebinds video.
     */
    protected class RemoteRendererCallback implements Renderer.RendererThreadCallback {
            @Override
            public void queueEventForGLThread(Runnable event) {
                Assert.isNotGLThread();
                mGLAreaHost.queueEventForGLThread(event);
            }
            @Override
            public void onOutputTextureNameChanged(int textureName) {
            }
    }
}

package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAvatarData;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.hangout.CameraTracker;
import com.google.android.apps.babel.hangout.GlobalCallStateMonitor;
import com.google.android.apps.babel.hangout.HangoutState;
import com.google.android.apps.babel.hangout.MenuController;
import com.google.android.apps.babel.service.ImageLoader;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.AudioDevice;
import com.google.android.videochat.AudioDeviceState;
import com.google.android.videochat.CameraSpecification;
import com.google.android.videochat.LocalState;
import com.google.android.videochat.Renderer;
import com.google.android.videochat.SelfRenderer;
import com.google.android.videochat.Size;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoSpecification;
import com.google.android.videochat.endpoint.AudioMuteEvent;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.OsUtil;
import com.google.android.videochat.util.RendererUtil;

import java.util.Locale;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

abstract class SelfGLArea<SelfRendererType extends SelfRenderer> extends GLView.GLArea {

    private final static float NORMAL_PORTRAIT_ASPECT_RATIO = 2.0f / 3.0f;
    private final static float NORMAL_LANDSCAPE_ASPECT_RATIO = 3.0f / 2.0f;

    // Values of mMode and mDisplayMode
    private final static int MODE_NONE = 0;
    private final static int MODE_BITMAP = 1;
    private final static int MODE_VIDEO = 2;

    protected final GlobalCallStateMonitor mCallStateMonitor = GlobalCallStateMonitor.getInstance();
    private boolean mEarpieceOn;
    protected final GLView.GLAreaHost mGLAreaHost;
    protected final TextureRenderer mScreenRenderer;
    protected final WindowManager mWindowManager;
    protected final RelativeLayout mSelfContainer;
    private final ImageButton mSelfButton;
    private final HangoutStateListener mHangoutStateListener = new HangoutStateListener();
    protected SelfRendererType mSelfRenderer;
    protected int mCameraTextureName = 0;
    private final CameraTracker mCameraTracker;
    private final OnSelfControlAction mOnSelfControlAction = new OnSelfControlAction();
    protected boolean mIsFrontCamera;
    protected final SelfRendererCallback mSelfCallback;
    protected final Object mLock = new Object();
    /**
     * Written under mLock on the main thread and read on the GL thread. mDisplayMode is what is
     * actually shown, and it lags mMode until a camera frame arrives.
     */
    protected volatile int mMode = MODE_NONE;
    protected volatile int mDisplayMode = MODE_NONE;

    /**
     * Set by toggleVideoMute and onCameraSwitch. Cleared by onCameraOpened or suspendCamera.
     * Toggle and switch requests are ignored while it is true.
     */
    private volatile boolean mCameraOperationInProgress;

    // Camera stream
    protected boolean mCameraIsOpened;
    protected int mDeviceOrientation;

    // Texture being rendered
    private int mTexture = 0;
    protected int mCameraRenderTextureName = 0;
    private int mTextureWidth;
    private int mTextureHeight;
    protected int mCameraRenderTextureWidth;
    protected int mCameraRenderTextureHeight;
    /**
     * Starts at 1.0 so setClipping has a non-zero ratio before any texture is set.
     */
    private float mTextureAspectRatio = 1.0f;

    // Bitmap (avatar) related vars
    private int mAvatarTexture = 0;
    private Bitmap mAvatarBitmap;
    private boolean mAvatarTextureValid; // true if mAvatarTexture is current

    public SelfGLArea(GLView.GLAreaHost glAreaHost) {
        mGLAreaHost = glAreaHost;

        // makeCallback runs from this superclass constructor, so the subclass's own field
        // initializers have not run yet at this point.
        mSelfCallback = makeCallback();
        mScreenRenderer = new TextureRenderer("self");
        mWindowManager = (WindowManager) glAreaHost.getContext().getSystemService(Context.WINDOW_SERVICE);
        mCameraTracker = new CameraTracker(mGLAreaHost.getContext());

        // find the self container and set up the button within it
        mSelfContainer = (RelativeLayout) mGLAreaHost.getParent().findViewById(R.id.self_view_container);
        mSelfButton = new ImageButton(mSelfContainer.getContext(), null,
                android.R.attr.borderlessButtonStyle);
        mSelfButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        final String selfButtonDescription = glAreaHost.getContext().getResources()
                .getString(R.string.hangout_self_view_content_description);
        mSelfButton.setContentDescription(selfButtonDescription);
        // The button is sized to fill the container below, and the container follows the self
        // frame rect, so a tap anywhere on the self view toggles the self menu.
        mSelfContainer.addView(mSelfButton);

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                mSelfButton.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mSelfButton.setLayoutParams(layoutParams);

        mSelfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGLAreaHost.getMenuController().toggleSelfMenu();
            }
        });

        // update the size and position of the self container whenever the self view changes.
        mGLAreaHost.getVideoAnimator().setSelfViewChangedCallback(new VideoAnimator.SizeChangedCallback() {
            @Override
            public void onSelfAndTrayChanged() {
                // The container layout is changed on the main thread, so the animator's
                // notification is posted there.
                mGLAreaHost.queueEventForMainThread(new Runnable() {
                    @Override
                    public void run() {
                        updateSelfContainerSizeAndPosition();
                    }
                });
            }
        });
    }

    public SelfRenderer getSelfRenderer() {
        return mSelfRenderer;
    }

    /**
     * Create a platform specific self renderer callback.
     *
     * @return The callback to use when initializing a self renderer instance.
     */
    protected abstract SelfRendererCallback makeCallback();

    /**
     * Get the {@link CameraSpecification} describing the default camera.
     *
     * @return The default camera spec.
     */
    protected CameraSpecification getDefaultCameraSpec() {
        final CameraTracker cameraTracker = mCameraTracker;
        final int facingCameraId = cameraTracker.firstCamera();
        // firstCamera returns -1 when there is no camera to use. In that case null is returned
        // instead of a spec.
        return (facingCameraId == -1) ? null : new CameraSpecification(
                facingCameraId, cameraTracker.getOverrideSizeForCamera(facingCameraId));
    }

    /**
     * @return True if this hangout instance is in special effects mode, false otherwise.
     */
    protected boolean isInSpecialEffectsMode() {
        return false;
    }

    /**
     * Called when the special effects mode would be activated.
     */
    protected void onSpecialEffectsMode() {
        // Reached from the special effects menu action. Subclasses that offer that action must
        // override this, because the default throws.
        throw new IllegalStateException();
    }

    /**
     * Handle any required tear down if the camera has been switched.
     */
    protected void onCameraSwitched() {
        // Default behavior is nothing. Subclasses should override.
    }

    // **** Lifecycle methods

    @Override
    public void onStart() {
        super.onStart();

        final LocalState localState = VideoChat.getInstance().getLocalState();
        // A null local state counts as earpiece off.
        mEarpieceOn = localState != null && localState.getAudioDeviceState() == AudioDeviceState.EARPIECE_ON;
        if (mGLAreaHost.getComponentViewHost().getUiState() == 2) {
            final HangoutState state = mCallStateMonitor.getHangoutState();
            final boolean audioMuted = state.isAudioMuted();
            mGLAreaHost.getMenuController().updateAudioMuteMenuButtonState(audioMuted);
        }

        // Always starts on the avatar. The camera is turned on only in onResume.
        setBitmapMode();

        if (mGLAreaHost.selfShouldBeInVanity()) {
            mGLAreaHost.getVideoAnimator().placeSelfFrameInVanity(2);
        } else {
            Assert.isFalse(isInSpecialEffectsMode());
            mGLAreaHost.getVideoAnimator().placeSelfFrameInSmallCorner(2);
        }

        // Paired with removeListener in onStop.
        mCallStateMonitor.addListener(mHangoutStateListener);

        mDeviceOrientation =
                GLView.surfaceRotationEnumToDegress(mWindowManager.getDefaultDisplay().getRotation());
        mGLAreaHost.getMenuController().setSelfMenuListener(mOnSelfControlAction);
    }

    @Override
    public void onResume() {
        super.onResume();

        final HangoutState hangoutState = mCallStateMonitor.getHangoutState();
        // A missing hangout state counts as not muted. The camera stays off while the earpiece is
        // on.
        final boolean videoMutedByUser = hangoutState != null && hangoutState.isVideoMutedByUser();
        final boolean turningCameraOn = !videoMutedByUser && !mEarpieceOn;
        if (turningCameraOn) {
            useCamera();
            publishVideoMuteState(false);
        } else {
            setBitmapMode();
        }
        mGLAreaHost.getMenuController().updateVideoMuteMenuButtonState(!turningCameraOn);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released whenever the view is paused, and the avatar is shown with video
        // published as muted. onResume reopens the camera unless the user muted it.
        suspendCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        mCallStateMonitor.removeListener(mHangoutStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSelfRenderer.release();
    }

    // **** GLSurfaceView lifecycle methods

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        // mSelfRenderer must already be assigned by the subclass. This class never sets it, yet
        // this method, onDrawFrame and onDestroy all dereference it.
        mSelfRenderer.initializeGLContext();

        mCameraTextureName = mSelfRenderer.getOutputTextureName();
        mSelfRenderer.setDeviceOrientation(mDeviceOrientation);

        mScreenRenderer.initGLContext();

        // A new GL context invalidates all earlier texture names, so they are dropped without
        // deleting and rebuilt on the next draw.
        mAvatarTexture = 0;
        mAvatarTextureValid = false;

        // Zeroing these makes the next setTextureLocked call see a change and re-apply the texture
        // to the freshly initialised screen renderer.
        mTexture = 0;
        mDisplayMode = MODE_NONE;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        super.onSurfaceChanged(gl, w, h);
        mScreenRenderer.setViewSize(w, h);
    }

    /**
     * Set the texture we should display.
     * Warning this must be called from with in mLock, so it can be called
     * from subclass overrides correctly
     *
     * @param texture The texture to use.
     * @param width   The width of the texture.
     * @param height  The height of the texture.
     * @return True if the texture was changed.
     */
    protected boolean setTextureLocked(int texture, int width, int height) {
        // Nothing is pushed to the screen renderer or the animator unless the texture name or size
        // changed.
        if (mTexture != texture || mTextureWidth != width || mTextureHeight != height) {
            mTexture = texture;
            mScreenRenderer.setInputTextureName(mTexture);

            mTextureWidth = width;
            mTextureHeight = height;
            // Float division, so 640x480 gives 1.333. A zero width gives 0, which fails the check
            // below.
            mTextureAspectRatio = (float) width / height;
            Assert.isTrue(mTextureAspectRatio > 0);
            if (OsUtil.isAtLeastICS()) {
                if (mDisplayMode == MODE_BITMAP) {
                    mGLAreaHost.getVideoAnimator().setSelfAspectRatio(
                            mTextureAspectRatio, 1.0f, false);
                } else {
                    // Only video that is strictly wider than tall counts as landscape. A square
                    // 1.0 frame takes the 2:3 portrait ratio.
                    if (mTextureAspectRatio > 1.0) {
                        mGLAreaHost.getVideoAnimator().setSelfAspectRatio(
                                mTextureAspectRatio, NORMAL_LANDSCAPE_ASPECT_RATIO, true);
                    } else {
                        mGLAreaHost.getVideoAnimator().setSelfAspectRatio(
                                mTextureAspectRatio, NORMAL_PORTRAIT_ASPECT_RATIO, true);
                    }
                }
            } else {
                // Before ICS, video keeps its own aspect ratio instead of a fixed 3:2 or 2:3 one.
                if (mDisplayMode == MODE_BITMAP) {
                    mGLAreaHost.getVideoAnimator().setSelfAspectRatio(
                            mTextureAspectRatio, 1.0f, false);
                } else {
                    mGLAreaHost.getVideoAnimator().setSelfAspectRatio(
                            mTextureAspectRatio, mTextureAspectRatio, false);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Set the clip based on the render rect, and the base clips (as such from
     * the videoanimator).
     *
     * @param renderRect The rect the texture is going to be rendered to.
     * @param baseXClip  The x clip of the underlying view (from the videoanimator).
     * @param baseYClip  The y clip of the underlying view (from the videoanimator).
     */
    protected void setClipping(Rect renderRect, float baseXClip, float baseYClip) {
        // Use the render rect to figure out the aspect ratio, but also need to know the
        // aspect ratio of the texture, so that we can set the clipping of the textures
        // so we don't distort the images.
        float rectRatio = (float) renderRect.width() / renderRect.height();
        float clipVertical, clipHorizontal;
        // Clips are per-side fractions of the texture, chosen so the visible part keeps the rect's
        // shape. For example, a texture of 0.5 (1:2) drawn into a square rect (1.0) gives
        // leftOverHeight = 2 - 1 = 1 and clipVertical = 0.5 * 0.5 = 0.25, which leaves the middle
        // half of the texture height.
        if (rectRatio > mTextureAspectRatio) {
            // texture too tall, clip vertical
            final float leftOverHeight = (1.0f / mTextureAspectRatio - 1.0f / rectRatio);
            clipVertical = mTextureAspectRatio * (leftOverHeight / 2);
            // The base clip already removes baseYClip from each edge, so the extra clip is scaled
            // to the remaining 1 - 2 * baseYClip. With a base of 0.1, the 0.25 above becomes 0.2,
            // for a total of 0.3 per side.
            clipVertical *= (1.0f - (baseYClip * 2)); // relative offscreen clipping
            clipHorizontal = 0.0f;
        } else {
            // texture too wide, clip horizontal
            final float leftOverWidth = (mTextureAspectRatio - rectRatio);
            // For example, a texture of 2.0 drawn into a square rect gives leftOverWidth = 1.0 and
            // clipHorizontal = (1.0 / 2.0) / 2 = 0.25 per side. Equal ratios land in this branch
            // and give 0.
            clipHorizontal = (leftOverWidth / mTextureAspectRatio) / 2.0f;
            clipHorizontal *= (1.0f - (baseXClip * 2)); // relative offscreen clipping
            clipVertical = 0.0f;
        }
        // The same clip is applied to both opposite sides, so the image stays centred.
        mScreenRenderer.setSourceTextureClip(
                baseXClip + clipHorizontal,
                baseYClip + clipVertical,
                baseXClip + clipHorizontal,
                baseYClip + clipVertical);
    }

    protected void onProcessVideoFrame() {
        // Subclasses may override to process the video frame
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Rotation is polled every frame. The renderer is told only when it changes.
        int surfaceRotation =
                GLView.surfaceRotationEnumToDegress(mWindowManager.getDefaultDisplay().getRotation());
        if (surfaceRotation != mDeviceOrientation) {
            mDeviceOrientation = surfaceRotation;
            mSelfRenderer.setDeviceOrientation(mDeviceOrientation);
        }

        // This has to be synchronized because we use the same local variables for bitmap mode
        // and video mode.
        synchronized (mLock) {
            if (mMode == MODE_VIDEO) {
                // Don't draw camera frames while the self view is animating.
                if (!mGLAreaHost.getVideoAnimator().isAnimating()) {
                    // Camera frames are pulled and encoded only while the self view is not
                    // animating. During an animation no frame is consumed or encoded.
                    final boolean gotNewFrame = mSelfRenderer.drawTexture(null, null);
                    if (gotNewFrame) {
                        onProcessVideoFrame();
                        mSelfRenderer.encodeFrame();
                    }

                    // If we got a new frame change the display mode over to video
                    if (gotNewFrame && mDisplayMode != MODE_VIDEO) {
                        mDisplayMode = MODE_VIDEO;
                        setTextureLocked(
                                mCameraRenderTextureName, mCameraRenderTextureWidth,
                                mCameraRenderTextureHeight);
                        mScreenRenderer.setFlipSourceTexture(mIsFrontCamera);
                    }
                }
            }

            // If we are in video mode, and have a valid frame, don't draw anything
            if (mMode != MODE_VIDEO || mDisplayMode != MODE_VIDEO) {
                // Render the bitmap if we're supposed to.
                if (!mAvatarTextureValid) {
                    // Zero means no texture. The previous avatar texture is deleted before a new
                    // one is generated, so replacing the bitmap does not accumulate GL textures.
                    if (mAvatarTexture != 0) {
                        RendererUtil.deleteTexture(mAvatarTexture);
                    }
                    mAvatarTexture = RendererUtil.generateBitmapTexture(getBitmap());
                }

                // If the texture isn't valid or we are transitioning from a non-bitmap
                // mode, update the display mode and reset the clip region.
                if (!mAvatarTextureValid || mDisplayMode != MODE_BITMAP) {
                    mDisplayMode = MODE_BITMAP;
                    mScreenRenderer.setSourceTextureClip(0, 0);
                    mScreenRenderer.setFlipSourceTexture(false);
                    setTextureLocked(mAvatarTexture, getBitmap().getWidth(), getBitmap().getHeight());
                }

                mAvatarTextureValid = true;

                // Dim the self avatar while menu type 2 is visible.
                final boolean dimDueToMenu = mGLAreaHost.getMenuController().getVisibleMenu() == 2;

                Rect selfRect = mGLAreaHost.getVideoAnimator().getSelfFrameRect();
                // Recomputed every frame because the self rect changes while the view animates.
                setClipping(selfRect, 0, 0);
                mScreenRenderer.drawFrame(
                        selfRect,
                        1.0f, // opacity
                        dimDueToMenu ? 0.5f : 1.0f);
            }
        }
    }

    /**
     * Sets the mute state of a participant's device's audio capture.
     *
     * @param muted Whether or not the audio capture device is muted.
     */
    private void updateAudioMuteMenuButtonState(boolean muted) {
        mGLAreaHost.getMenuController().updateAudioMuteMenuButtonState(muted);
    }

    /**
     * Set the display mode. Should only propagate MODE_BITMAP or MODE_VIDEO
     *
     * @param mode The new mode, MODE_BITMAP or MODE_VIDEO.
     */
    protected void setMode(int mode) {
        Assert.isMainThread();
        // MODE_BITMAP and MODE_VIDEO must stay adjacent values for this range check. Because this
        // asserts the main thread, every caller path (useCamera, suspendCamera, setBitmapMode)
        // must run there too.
        Assert.inRange(mode, MODE_BITMAP, MODE_VIDEO);
        synchronized (mLock) {
            if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                LogUtil.d("Babel", String.format(Locale.US,
                        "SelfGLArea#setMode: this=%s old=%d new=%d", this, mMode, mode));
            }
            if (mMode != mode) {
                mMode = mode;
            }
        }
    }

    /**
     * Set the bitmap that we want to display
     */
    private void setBitmap(Bitmap bitmap) {
        Assert.notNull(bitmap);
        synchronized (mLock) {
            mAvatarBitmap = bitmap;
            // Only marks the texture stale. The GL thread rebuilds it on its next frame, under the
            // same lock.
            mAvatarTextureValid = false;
        }
    }

    /**
     * Get the bitmap we want to display.
     * If no avatar has been downloaded, this method will return the default
     * avatar bitmap.
     *
     * @return the bitmap to display
     */
    private Bitmap getBitmap() {
        // Falls back to the default avatar until a downloaded bitmap arrives.
        return (mAvatarBitmap != null) ? mAvatarBitmap : EsAvatarData.getDefaultAvatar(
                mGLAreaHost.getContext());
    }

    /**
     * Set bitmap mode. If no avatar bitmap is set yet, the avatar is requested
     * and setBitmap is called once it has been loaded.
     */
    private void setBitmapMode() {
        // Default to bitmap mode, if there's a bitmap to render then
        // that bitmap can finish downloading in the background
        setMode(MODE_BITMAP);
        // The avatar is requested only while none has arrived, and each call before then issues
        // another request. Without an avatar URL, the default avatar stays.
        if (mAvatarBitmap == null) {
            final String avatarUrl = mGLAreaHost.getComponentViewHost().getAccount().getAvatarUrl();
            if (avatarUrl != null) {
                final ImageLoader cache = ImageLoader.getImageLoader();
                final Context context = mGLAreaHost.getContext();
                final EsAccount account = mGLAreaHost.getComponentViewHost().getAccount();
                final AvatarUrl url =
                        new AvatarUrl(avatarUrl, context, account,
                                EsAvatarData.getLargeAvatarSize(context));
                final ImageRequest request = new ImageRequest(url, new AvatarConsumer(), null);
                cache.load(request);
            }
        }
    }

    /**
     * Utility function that flips the video mute state.
     *
     * @param wasUserAction If true, then the action to toggle mute will set the videoMutedByUser
     *                      state in the hangout state.
     * @return The new videoMuteState
     */
    private boolean toggleVideoMute(boolean wasUserAction) {
        // The muted state is inferred from mMode: bitmap mode means video is off.
        final boolean videoMuted = mMode == MODE_BITMAP;
        boolean currentVideoState = videoMuted;
        // While a camera operation is pending, nothing happens and the current state is returned
        // unchanged.
        if (!mCameraOperationInProgress) {
            mCameraOperationInProgress = true;
            if (videoMuted) {
                useCamera();
            } else {
                suspendCamera();
            }

            currentVideoState = !videoMuted;

            // Recording the mute in the hangout state is what onResume reads to decide whether to
            // reopen the camera.
            if (wasUserAction && mCallStateMonitor.getHangoutState() != null) {
                mCallStateMonitor.getHangoutState().setVideoMutedByUser(!videoMuted);
            }
        }

        // Returns true when video is now muted, matching the argument expected by
        // updateVideoMuteMenuButtonState.
        return currentVideoState;
    }

    /**
     * Uses the camera.
     */
    private void useCamera() {
        setMode(MODE_VIDEO);
        final int currentCameraId = mSelfRenderer.getCurrentCameraId();
        final Size overrideSize = mCameraTracker.getOverrideSizeForCamera(currentCameraId);

        mSelfRenderer.useCamera(new CameraSpecification(currentCameraId, overrideSize));
        publishVideoMuteState(false);
    }

    /**
     * Switches to the next selectable camera.
     */
    private void switchCamera() {
        final int nextCameraId = mCameraTracker.nextCamera(mSelfRenderer.getCurrentCameraId());
        final Size overrideSize = mCameraTracker.getOverrideSizeForCamera(nextCameraId);
        mSelfRenderer.useCamera(new CameraSpecification(nextCameraId, overrideSize));
    }

    /**
     * Suspends the camera.
     */
    private void suspendCamera() {
        final SelfRenderer sr = getSelfRenderer();
        // Without a renderer, only the flags below are reset.
        if (sr != null) {
            mSelfRenderer.suspendCamera();
            publishVideoMuteState(true);
            setBitmapMode();
        }

        // Cleared in every case, which also ends the lock-out set by toggleVideoMute and
        // onCameraSwitch, for example after a camera open error.
        mCameraIsOpened = false;
        mCameraOperationInProgress = false;
    }

    /**
     * If the current call has its media connected, tell the server the video mute state.
     */
    private void publishVideoMuteState(boolean videoMuted) {
        // Without a current call with connected media, the state is not sent, and nothing here
        // re-sends it later.
        if (VideoChat.getInstance().getCurrentCall() != null &&
                VideoChat.getInstance().getCurrentCall().isMediaConnected()) {
            VideoChat.getInstance().publishVideoMuteState(videoMuted);
        }
    }

    /**
     * Updates the size and position of the self container from the self frame rect.
     * Also makes the self button unfocusable and unclickable while the self feed
     * is in vanity.
     */
    private void updateSelfContainerSizeAndPosition() {
        final Rect selfRect = mGLAreaHost.getVideoAnimator().getSelfFrameRect();
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Self view set to: " + selfRect);
        }

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                mSelfContainer.getLayoutParams();
        layoutParams.width = selfRect.right - selfRect.left;
        layoutParams.height = selfRect.bottom - selfRect.top;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The container is anchored bottom-right, so the margins are distances from the surface's
        // right and bottom edges. For example, a surface width of 1080 and a rect right of 1040
        // give a rightMargin of 40.
        layoutParams.rightMargin = viewWidth - selfRect.right;
        layoutParams.bottomMargin = viewHeight - selfRect.bottom;
        mSelfContainer.setLayoutParams(layoutParams);

        // In vanity the button takes neither focus nor clicks, so the self menu cannot be opened
        // from there.
        if (mGLAreaHost.selfShouldBeInVanity()) {
            mSelfButton.setFocusable(false);
            mSelfButton.setClickable(false);
        } else {
            mSelfButton.setFocusable(true);
            mSelfButton.setClickable(true);
        }
    }

    /** Callback used when the self renderer supplies the frames.
     *  Turns the renderers callback to events that must be processed on the correct thread. */
    protected abstract class SelfRendererCallback implements Renderer.SelfRendererThreadCallback {

        @Override
        public void queueEventForGLThread(Runnable runnable) {
            Assert.isNotGLThread();
            mGLAreaHost.queueEventForGLThread(runnable);
        }

        @Override
        public void onOutputTextureNameChanged(int newTextureName) {
            Assert.isGLThread();
            mCameraTextureName = newTextureName;
        }

        @Override
        public void onCameraOpened(boolean frontFacing) {
            Assert.isGLThread();
            Assert.equals(mMode, MODE_VIDEO);
            // Ends the pending operation started by toggleVideoMute or onCameraSwitch, which
            // re-enables those controls.
            mCameraIsOpened = true;
            mIsFrontCamera = frontFacing;
            mCameraOperationInProgress = false;

            // If we have just turned the camera on we are no longer displaying bitmap.
            mDisplayMode = MODE_NONE;
        }

        @Override
        public void onCameraOpenError(Exception e) {
            // On the main thread: show an error, fall back to the avatar and
            // show the video as muted in the menu.
            Assert.isGLThread();
            Assert.equals(mMode, MODE_VIDEO);
            // Posted to the main thread because the toast and suspendCamera (through setMode) must
            // run there. suspendCamera also clears mCameraOperationInProgress.
            mGLAreaHost.queueEventForMainThread(new Runnable() {
                @SuppressWarnings("synthetic-access")
                @Override
                public void run() {
                    final String toastStr = mGLAreaHost.getContext().getResources().getString(
                            R.string.hangout_camera_error);
                    Toast.makeText(mGLAreaHost.getContext(), toastStr, Toast.LENGTH_LONG).show();
                    suspendCamera();
                    mGLAreaHost.getMenuController().updateVideoMuteMenuButtonState(true);
                }
            });
        }

        @Override
        public Size getIdealCaptureSize() {
            Assert.isCameraOpenThread();
            final VideoSpecification vs = VideoSpecification.getOutgoingNoEffectsVideoSpec();
            return vs.getSize();
        }
    }

    /**
     * Listener for changing the mute state of a hangout in progress.
     */
    private class HangoutStateListener extends GlobalCallStateMonitor.HangoutStateListener {
        @Override
        public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
            // Only audio mute events for the self endpoint update the menu.
            if (!(event instanceof AudioMuteEvent) || !endpoint.isSelfEndpoint()) {
                return;
            }
            final AudioMuteEvent audioMuteEvent = (AudioMuteEvent) event;
            updateAudioMuteMenuButtonState(audioMuteEvent.isMuted());
        }

        @Override
        public void onEndpointConnectedToEmptyHangout() {
            if (isInSpecialEffectsMode()) {
                mGLAreaHost.getVideoAnimator().placeSelfFrameInLargeCorner(2);
            } else {
                mGLAreaHost.getVideoAnimator().placeSelfFrameInSmallCorner(2);
            }
        }

        @Override
        public void onEmptyHangout() {
            mGLAreaHost.getVideoAnimator().placeSelfFrameInVanity(2);
        }

        @Override
        public void onAudioUpdated(AudioDeviceState state, Set<AudioDevice> audioDevices) {
            // If the earpiece has been turned on, stop the camera.
            mEarpieceOn = (state == AudioDeviceState.EARPIECE_ON);
            if (mEarpieceOn) {
                // setMode asserts the main thread, so this callback must be delivered there.
                // Taking mLock here is fine because Java monitors are reentrant and setMode takes
                // the same lock again.
                synchronized (mLock) {
                    if (mMode == MODE_VIDEO) {
                        // Passing true records this as a user mute, so onResume keeps the camera
                        // off even after the earpiece is turned off.
                        final boolean currentVideoState = toggleVideoMute(true);
                        mGLAreaHost.getMenuController().updateVideoMuteMenuButtonState(
                                currentVideoState);
                    }
                }
            }
        }
    }

    /**
     * Image consumer which displays an avatar bitmap.
     */
    private class AvatarConsumer implements ImageLoader.ImageConsumer {

        @Override
        public void setImageBitmap(Bitmap bitmap, boolean loading, ImageRequest request) {
            // Null bitmaps are skipped, since setBitmap rejects null.
            if (bitmap != null) {
                setBitmap(bitmap);
            }
        }
    }

    private class OnSelfControlAction implements MenuController.OnSelfControlAction {

        @Override
        public boolean onToggleAudioMute() {
            final HangoutState state = mCallStateMonitor.getHangoutState();
            Assert.notNull(state);
            // if the hangout state indicates not audio muted, it will perform the muting.
            final boolean mute = !mCallStateMonitor.getHangoutState().isAudioMuted();
            mCallStateMonitor.getHangoutState().setAudioMuted(mute);
            return mute;
        }

        @Override
        public boolean onToggleVideoMute() {
            return toggleVideoMute(true);
        }

        @Override
        public void onCameraSwitch() {
            // Ignored while another camera operation is pending. mCameraIsOpened stays false until
            // onCameraOpened fires for the new camera.
            if (!mCameraOperationInProgress) {
                mCameraIsOpened = false;
                mCameraOperationInProgress = true;
                switchCamera();
                onCameraSwitched();
            }
        }

        @Override
        public void onSpecialEffects() {
            onSpecialEffectsMode();
        }
    }

}

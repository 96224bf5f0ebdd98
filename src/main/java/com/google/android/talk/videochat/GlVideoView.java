/*
 * A GLSurfaceView that composites the local camera preview, the remote video and a background
 * image each frame by handing rectangles, alphas and a texture transform to a Libjingle object,
 * which does the actual drawing. UI-thread methods only drive a VideoAnimator; the inner Renderer
 * reads the animator's current values on the GL thread in onDrawFrame. Camera frames arrive
 * through a SurfaceTexture whose listener raises volatile flags, and onDrawFrame consumes those
 * flags under a shared lock before calling updateTexImage. initialize must run first, since it
 * creates the animator and the renderer that every other method uses; calculateRemoteSrcDestRects
 * decides whether the remote frame is cropped or letterboxed.
 */
package com.google.android.talk.videochat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.talk.R;
import com.google.android.talk.TalkApp;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the camera, the remote video, and the dark background into a single view.
 */
public class GlVideoView extends GLSurfaceView {
    private static String TAG = "videochat/videorenderer";
    /**
     * Static, so a single lock is shared by every instance; it guards the hand-off of
     * mLocalFrameReady between the frame-available listener and onDrawFrame.
     */
    private static Object mLocalFrameReadyLock = new Object();
    // Fraction of the remote frame that may be clipped before we letterbox instead.
    private static float CLIP_THRESHOLD = 0.1f;

    /**
     * Invoked from onDrawFrame, on the GL thread, the first time local video is ready after
     * initialize or onResume.
     */
    public interface DrawingStartedCallback {
        void onDrawingStarted();
    }

    private DrawingStartedCallback mDrawingStartedCallback;
    /**
     * Replaced on every handleSurfaceChange; the previous texture is released once the camera has
     * been handed the new one.
     */
    private SurfaceTexture mCameraSurfaceTexture;
    private Renderer mRenderer;
    /**
     * When set, setLibjingleTarget ignores every Libjingle, so no renderer is ever set up and
     * nothing is drawn.
     */
    private boolean mDisableRenderer;
    private VideoAnimator mVideoAnimator;
    /**
     * Reset in onResume and cleared in onDrawFrame; while true, the first ready local frame clears
     * the view background and fires the drawing-started callback.
     */
    private boolean mFirstFrame = true;
    /**
     * Set on the first camera frame and cleared whenever camera parameters change; it is read on
     * the GL thread, hence volatile.
     */
    private volatile boolean mLocalVideoReady = false;
    /**
     * Pending-frame flag: raised by the frame listener and consumed, under mLocalFrameReadyLock,
     * by onDrawFrame.
     */
    private volatile boolean mLocalFrameReady = false;

    /**
     * Mutable rectangle used both in pixels (remote source and destination rects) and in
     * normalized 0..1 units (the background image rect).
     */
    public static class FloatRect {
        public float left;
        public float top;
        public float right;
        public float bottom;

        public FloatRect() {
            left = top = right = bottom = 0.0f;
        }

        public FloatRect(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public String toString() {
            StringBuilder st = new StringBuilder(32);
            st.append("FloatRect(");
            st.append(left);
            st.append(", ");
            st.append(top);
            st.append(" - ");
            st.append(right);
            st.append(", ");
            st.append(bottom);
            st.append(")");
            return st.toString();
        }
    }

    /**
     * View size handed to rendererSurfaceChanged when the surface is (re)configured.
     */
    public static class RendererSetupInputData {
        public int width;
        public int height;
    }

    /**
     * Texture names created by Libjingle during rendererSurfaceChanged; the background one is
     * filled here from a drawable resource.
     */
    public static class RendererSetupOutputData {
        public int backgroundTextureName;
        // Texture that is wrapped in a SurfaceTexture for the camera preview.
        public int cameraTextureName;
    }

    /**
     * Per-frame drawing parameters; the Renderer keeps one instance and refills it before every
     * rendererRenderFrame call.
     */
    public static class RendererRenderFrameInputData {
        public int backgroundColor;
        public FloatRect remoteVideoSourceRect;
        public FloatRect remoteVideoDestinationRect;
        public float remoteVideoAlpha;
        public float backgroundImageAlpha;
        public FloatRect backgroundImageRect;
        public FloatRect localVideoRect;
        public float localVideoAlpha;
        public float[] localVideoTransform;
        public boolean localFrameIsReady;
        public boolean localVideoIsReady;
    }

    /**
     * Filled by rendererRenderFrame; when remoteFrameSizeChanged is set, the remote source and
     * destination rects are recomputed from the reported size.
     */
    public static class RendererRenderFrameOutputData {
        public boolean remoteFrameSizeChanged;
        public int remoteFrameWidth;
        public int remoteFrameHeight;
    }

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets the background-clearing and drawing-started step in onDrawFrame run again after a
     * resume.
     */
    public void onResume() {
        super.onResume();
        // Treat the next drawn frame as the first one again.
        mFirstFrame = true;
    }

    /**
     * Before initialize there is no renderer, so the Libjingle passed in is dropped rather than
     * kept for later.
     */
    public void setLibjingle(Libjingle libjingle) {
        if (mRenderer != null) {
            mRenderer.setLibjingleTarget(libjingle);
        }
    }

    /**
     * Initialize the video animator and the renderer.
     */
    public void initialize(boolean videoSender, DrawingStartedCallback callback,
            VideoAnimator.CameraViewSizeChangedCallback cameraViewSizeChangedCallback) {
        TalkApp.LOGV(TAG, "VideoRendererView.init");

        // Outgoing calls show a background color until drawing starts.
        if (videoSender) {
            setBackgroundColor(getContext().getResources().getColor(R.color.videochat_background));
        } 

        // A loggable tag acts as a switch that turns rendering off for this view.
        if (Log.isLoggable("Talk.disableRenderer", Log.VERBOSE)) {
            Log.w("talk", "Disabling video renderer");
            mDisableRenderer = true;
        }

        mVideoAnimator = new VideoAnimator(getContext(), videoSender, cameraViewSizeChangedCallback);

        mDrawingStartedCallback = callback;
        // The GLES 2 context version has to be chosen before setRenderer, and GLSurfaceView allows
        // setRenderer only once, so initialize must be called exactly once per view.
        setEGLContextClientVersion(2);
        // The Renderer constructor also registers this view's camera-parameter callback with the
        // CameraManager singleton.
        mRenderer = new Renderer(this);
        setRenderer(mRenderer);
    }

    /**
     * Show the dark background image, fading it in if animate is set.
     */
    public void showDarkBackgroundImage(boolean animate) {
        // Each show/hide/place method below only changes animator state; the new values show up on
        // the next onDrawFrame.
        if (animate) {
            mVideoAnimator.startFadeInDarkBackgroundImage();
        } else {
            mVideoAnimator.showDarkBackgroundImage();
        }
    }

    public void showCameraVideo() {
        mVideoAnimator.startLocalVideoFadeInAnimation();
    }

    public void hideCameraVideo() {
        mVideoAnimator.setLocalVideoAlpha(0.0f);
    }

    public void showRemoteVideo() {
        mVideoAnimator.startRemoteFadeInAnimation();
    }

    /**
     * Alpha 0 hides the layer at once, while the matching show methods fade in through an
     * animation.
     */
    public void hideRemoteVideo() {
        mVideoAnimator.setRemoteVideoAlpha(0.0f);
    }

    public void placeCameraViewInVanity(boolean animate) {
        if (animate) {
            mVideoAnimator.startCameraFlyInAnimation();
        } else {
            mVideoAnimator.placeCameraInVanity();
        }
    }

    public void placeCameraViewInCorner(boolean animate) {
        if (animate) {
            mVideoAnimator.startCameraMoveToCornerAnimation();
        } else {
            mVideoAnimator.placeCameraInCorner();
        }
    }

    public void setLocalVideoUnavailable() {
        mVideoAnimator.setLocalVideoUnavailable();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        TalkApp.LOGV(TAG, "onSizeChanged " + width + "x" + height);
    }

    /**
     *  Figure out the clipping for the remote frame -- incoming video is cropped when its
     *  aspect ratio differs slightly from the view, and letterboxed when it differs more.
     */
    public static void calculateRemoteSrcDestRects(int viewportWidth, int viewportHeight,
            int rawRemoteWidth, int rawRemoteHeight, FloatRect sourceRect,
            FloatRect destinationRect) {
        // Clips are in remote-frame pixels and letterbox widths in view pixels; whichever does not
        // apply stays 0. Example: view 800x480 and remote 640x480 give clipDifference 480 - 384 =
        // 96; 96/480 = 0.2 exceeds the threshold, so horizontalLetterbox = (800 - 640) / 2 = 80,
        // the source is the full 0,0-640,480 and the destination is 80,0-720,480.
        int leftClip = 0;
        int rightClip = 0;
        float horizontalLetterbox = 0.0f;
        float verticalLetterbox = 0.0f;

        // With a 0x0 remote frame, as before any size is reported, both ratios are NaN, every
        // comparison is false, and the result is an empty source rect drawn over the whole
        // viewport.
        float remoteAspectRatio = (float) rawRemoteWidth / (float) rawRemoteHeight;
        float viewportAspectRatio = (float) viewportWidth / (float) viewportHeight;

        int topClip = 0;
        int bottomClip = 0;
        int clipDifference;
        if (viewportAspectRatio > remoteAspectRatio) {
            // If the view is wider than the remote aspect ratio, we must shave off rows.
            clipDifference = rawRemoteHeight - Math.round(rawRemoteWidth / viewportAspectRatio);
            // Rounding up clips one extra row rather than one too few.
            if (clipDifference % 2 != 0) {
                clipDifference++; // ensures clipDifference is even
            }

            if ((float) clipDifference / rawRemoteHeight > CLIP_THRESHOLD) {
                // Zoom out instead, and therefore letterbox the incoming video.
                horizontalLetterbox = (viewportWidth - viewportHeight * remoteAspectRatio) / 2.0f;
                verticalLetterbox = 0.0f;
            } else {
                topClip = clipDifference / 2;
                bottomClip = topClip;

                // Example: clipDifference 26 gives halves of 13; 26 % 4 is 2, so the clips become
                // 14 and 12, both even, and still sum to 26.
                if (clipDifference % 4 != 0) {
                    // The halves are odd; shift one row so both become even.
                    topClip++;
                    bottomClip--;
                }
            }
        } else {
            // The remote video is wider than the view, so we have to clip the columns.
            clipDifference = rawRemoteWidth - Math.round(rawRemoteHeight * viewportAspectRatio);
            if (clipDifference % 2 != 0) {
                clipDifference++;  // ensures clipDifference is even
            }
            if ((float) clipDifference / rawRemoteWidth > CLIP_THRESHOLD) {
                // Zoom out instead, and therefore letterbox the incoming video
                verticalLetterbox = (viewportHeight - viewportWidth / remoteAspectRatio) / 2.0f;
                horizontalLetterbox = 0.0f;
            } else {
                leftClip = clipDifference / 2;
                rightClip = leftClip;

                if (clipDifference % 4 != 0) {
                    // The halves are odd; shift one column so both become even.
                    rightClip++;
                    leftClip--;
                }
            }
        }

        // The source rect is what remains of the remote frame after clipping; the destination is
        // the viewport minus any letterbox on both sides.
        sourceRect.left = leftClip;
        sourceRect.top = topClip;
        sourceRect.right = rawRemoteWidth - rightClip;
        sourceRect.bottom = rawRemoteHeight - bottomClip;

        destinationRect.left = horizontalLetterbox;
        destinationRect.top = verticalLetterbox;
        destinationRect.right = viewportWidth - horizontalLetterbox;
        destinationRect.bottom = viewportHeight - verticalLetterbox;
    }

    /**
     * GLSurfaceView callbacks, which run on the GL thread, plus the Libjingle setup they need;
     * every Libjingle rendering call in this class is made from the GL thread.
     */
    private class Renderer implements GLSurfaceView.Renderer {
        private final GlVideoView mOwningView;
        private Libjingle mLibjingle;

        private int mViewWidth;
        private int mViewHeight;

        /**
         * Written from the CameraManager callback and read on the GL thread inside queued
         * runnables and handleSurfaceChange.
         */
        private int mCameraCaptureWidth;
        private int mCameraCaptureHeight;
        private boolean mCameraCaptureFlip;
        private int mCameraRotation;

        private int mBackgroundTextureName;

        /**
         * Filled by getTransformMatrix only when a new camera frame is latched; until the first
         * frame it stays all zeros.
         */
        private float[] mSelfViewTransformMatrix = new float[16];

        RendererRenderFrameInputData mRendererInputParams = new RendererRenderFrameInputData();
        RendererRenderFrameOutputData mRendererOutputParams = new RendererRenderFrameOutputData();

        /**
         * Updated in place by calculateRemoteSrcDestRects; the same objects are passed into every
         * frame's input.
         */
        FloatRect mRemoteSrcRect = new FloatRect();
        FloatRect mRemoteDestRect = new FloatRect();

        // Keep track of our target rotation.
        private int mLastRotation;
        /**
         * Stays null until handleSurfaceChange, which keeps onDrawFrame from checking rotation
         * before the camera is set up.
         */
        WindowManager mWindowManager;

        public Renderer(GlVideoView owningView) {
            mOwningView = owningView;

            CameraManager.getInstance().setCameraParametersChangeCallback(
                new CameraManager.CameraParametersCallback() {
                    @Override
                    public void onCameraParametersChanged(
                            final CameraManager.CameraParameters newCaptureParameters) {
                        TalkApp.LOGV(TAG, "onCaptureParametersChanged " +
                                newCaptureParameters.width + "x" +
                                newCaptureParameters.height);

                        // Clearing both flags makes the next frame from the camera count as the
                        // first again, so setLocalVideoAvailable is signalled anew for the changed
                        // stream.
                        mLocalVideoReady = false;
                        mLocalFrameReady = false;
                        unpackCameraParameters(newCaptureParameters);
                        if (mCameraCaptureWidth > 0 && mCameraCaptureHeight > 0) {
                            float aspectRatio = (float) mCameraCaptureWidth / mCameraCaptureHeight;
                            // A 90 or 270 degree rotation swaps the frame's sides: a 640x480
                            // capture rotated by 90 reports 480/640 = 0.75.
                            if ((mCameraRotation % 180) != 0) {
                                aspectRatio = 1.0f / aspectRatio;
                            }
                            mVideoAnimator.setCameraFrameAspectRatio(aspectRatio);
                        }
                        // Queued so that Libjingle is called on the GL thread; the runnable reads
                        // the capture fields when it runs, not when it is queued.
                        mOwningView.queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                TalkApp.LOGV(TAG, "onCaptureParametersChanged.run " +
                                        mLibjingle + " " +
                                        mCameraCaptureWidth + "x" +
                                        mCameraCaptureHeight +
                                        " mCameraCaptureFlip " + mCameraCaptureFlip +
                                        " mCameraRotation " + mCameraRotation);
                                if (mLibjingle != null) {
                                    mLibjingle.setSelfViewFrameParameters(mCameraCaptureFlip,
                                            mCameraCaptureWidth, mCameraCaptureHeight,
                                            mCameraRotation);
                                }
                            }
                        });
                    }
                });
        }

        private void unpackCameraParameters(
                CameraManager.CameraParameters params) {
            mCameraCaptureWidth = params.width;
            mCameraCaptureHeight = params.height;
            mCameraCaptureFlip = params.shouldFlip;
            mCameraRotation = params.frameRotationForDisplay;
        }

        /**
         * Runs on the GL thread and needs mLibjingle non-null, which every caller checks or
         * guarantees. It sets up the Libjingle renderer for the current size, uploads the
         * background bitmap and attaches a fresh camera SurfaceTexture.
         */
        private void handleSurfaceChange() {
            TalkApp.LOGV(TAG, "handleSurfaceChange");

            RendererSetupInputData inputData = new RendererSetupInputData();
            RendererSetupOutputData outputData = new RendererSetupOutputData();
            inputData.width = mViewWidth;
            inputData.height = mViewHeight;
            mLibjingle.rendererSurfaceChanged(inputData, outputData);
            mBackgroundTextureName = outputData.backgroundTextureName;
            SurfaceTexture oldSurfaceTexture = mCameraSurfaceTexture;
            mCameraSurfaceTexture = new SurfaceTexture(outputData.cameraTextureName);

            // Load the background texture.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mBackgroundTextureName);

            BitmapDrawable dabDrawable = (BitmapDrawable) getResources().getDrawable(
                    R.drawable.full_frame_fade_alpha);
            Bitmap dabBitmap = dabDrawable.getBitmap();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, dabBitmap, 0);
 
            CameraManager cameraManager = CameraManager.getInstance();
 
            mWindowManager = (WindowManager) getContext().getSystemService(
                    Context.WINDOW_SERVICE);
            // Records the rotation the camera is started with; onDrawFrame compares later
            // rotations against it.
            mLastRotation = mWindowManager.getDefaultDisplay().getRotation();

            mCameraSurfaceTexture.setOnFrameAvailableListener(
                new SurfaceTexture.OnFrameAvailableListener() {
                    @Override
                    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                        // Only the first frame after a reset triggers the animator, and that call
                        // is posted because the animator is otherwise driven from the UI thread.
                        if (!mLocalVideoReady) {
                            mLocalVideoReady = true;
                            // Notify the video animator on the UI thread.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    mVideoAnimator.setLocalVideoAvailable();
                                }
                            });
                        }
                        synchronized (mLocalFrameReadyLock) {
                            mLocalFrameReady = true;
                        }
                    }
                });
            // The camera gets the new texture before the old one is released, so it never previews
            // into a released texture.
            cameraManager.setRotation(mLastRotation);
            cameraManager.setPreviewSurfaceTexture(mCameraSurfaceTexture);
            if (oldSurfaceTexture != null) {
                oldSurfaceTexture.release();
            }
            // A width of 0 means no parameter callback has arrived yet.
            if (mCameraCaptureWidth <= 0) {
                // No capture parameters known yet, so query them directly.
                TalkApp.LOGV(TAG, "setPreviewSurfaceTexture == 0, so calling " +
                        "getCurrentCaptureParameters");
                unpackCameraParameters(cameraManager.getCurrentCaptureParameters());
            }

            TalkApp.LOGV(TAG, "handleSurfaceChanged textureName=" +
                    outputData.cameraTextureName + " view " + mViewWidth + "x" + mViewHeight + 
                    " camera " + mCameraCaptureWidth + "x" + mCameraCaptureHeight);

            // Skipped while the camera reports no size, so Libjingle never receives zero
            // dimensions from here.
            if (mCameraCaptureWidth > 0) {
                mLibjingle.setSelfViewFrameParameters(mCameraCaptureFlip,
                        mCameraCaptureWidth, mCameraCaptureHeight, mCameraRotation);
            }
        }

        public void setLibjingleTarget(final Libjingle libjingle) {
            // Setting the same object again is a no-op.
            if (mLibjingle != libjingle && !mDisableRenderer) {

                TalkApp.LOGV(TAG, "VideoRendererView.Renderer.setLibjingleTarget " +
                        libjingle);
                mLibjingle = libjingle;
                // A nonzero width means onSurfaceChanged has already run; otherwise
                // onSurfaceCreated and onSurfaceChanged do the same setup once the surface exists.
                // The order mirrors theirs: initializeRenderer, then handleSurfaceChange.
                if (mViewWidth != 0) {
                    // The surface already exists, so set up the renderer on the GL thread.
                    mOwningView.queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            mLibjingle.initializeRenderer();
                            handleSurfaceChange();
                        }
                    });
                }
            }
        }

        // Runs on the GL thread, thus can call OpenGL ES methods.
        @Override
        public void onDrawFrame(GL10 gl) {
            // Without a Libjingle target nothing is drawn in this frame.
            if (mLibjingle != null) {

                // Check for rotation changes
                if (mWindowManager != null) {
                    int rotation = mWindowManager.getDefaultDisplay().getRotation();
                    // Example: from ROTATION_0, a turn to ROTATION_90 leaves mLastRotation at 0,
                    // so it is compared again on the next frame; a turn to ROTATION_180 is passed
                    // to the camera.
                    if (rotation != mLastRotation) {

                        // Only follow 180 degree flips; other changes keep the old value.
                        boolean changeRotation = false;

                        switch (mLastRotation) {
                            case Surface.ROTATION_0:    // natural position
                                if (rotation == Surface.ROTATION_180) {
                                    changeRotation = true;
                                }
                                break;
    
                            case Surface.ROTATION_90:    // turned to left 90
                                if (rotation == Surface.ROTATION_270) {
                                    changeRotation = true;
                                }
                                break;
    
                            case Surface.ROTATION_180:    // upside down
                                if (rotation == Surface.ROTATION_0) {
                                    changeRotation = true;
                                }
                                break;
    
                            case Surface.ROTATION_270:    // turned to right 90
                                if (rotation == Surface.ROTATION_90) {
                                    changeRotation = true;
                                }
                                break;
                        }

                        // Update if possible
                        if (changeRotation) {
                            TalkApp.LOGD(TAG, "onDrawFrame changing rotation from " + mLastRotation + " to " + rotation);
                            mLastRotation = rotation;
                            CameraManager.getInstance().setRotation(mLastRotation);
                        }
                    }
                }

                // A snapshot, so one value decides both the texture update and the
                // localVideoIsReady flag for this frame.
                boolean localVideoReady = GlVideoView.this.mLocalVideoReady;
                boolean localFrameReady = false;
                if (localVideoReady) {
                    // Consume the pending frame flag so updateTexImage runs at most once per
                    // drawn frame.
                    synchronized (mLocalFrameReadyLock) {
                        localFrameReady = GlVideoView.this.mLocalFrameReady;
                        if (localFrameReady) {
                            GlVideoView.this.mLocalFrameReady = false;
                        }
                    }
                }

                // Only a newly signalled frame is latched; otherwise the texture and
                // mSelfViewTransformMatrix keep the previous frame.
                if (localFrameReady) {
                    mCameraSurfaceTexture.updateTexImage();
                    mCameraSurfaceTexture.getTransformMatrix(mSelfViewTransformMatrix);
                }
                mRendererInputParams.backgroundColor = mVideoAnimator.getBackgroundColor();
                mRendererInputParams.remoteVideoAlpha = mVideoAnimator.getRemoteVideoAlpha();
                // backgroundImageRect is set in onSurfaceCreated.
                mRendererInputParams.localVideoRect = mVideoAnimator.getLocalVideoRect();
                mRendererInputParams.remoteVideoSourceRect = mRemoteSrcRect;
                mRendererInputParams.remoteVideoDestinationRect = mRemoteDestRect;
                mRendererInputParams.localVideoAlpha = mVideoAnimator.getLocalVideoAlpha();

                mRendererInputParams.localVideoTransform = mSelfViewTransformMatrix;
                mRendererInputParams.backgroundImageAlpha = mVideoAnimator.getBackgroundImageAlpha();
                mRendererInputParams.localVideoIsReady = localVideoReady;
                mRendererInputParams.localFrameIsReady = localFrameReady;

                mLibjingle.rendererRenderFrame(mRendererInputParams, mRendererOutputParams);

                // The rects change only when Libjingle reports a new remote frame size, so they
                // take effect from the next frame on.
                if (mRendererOutputParams.remoteFrameSizeChanged) {
                    calculateRemoteSrcDestRects(
                            mViewWidth, mViewHeight, mRendererOutputParams.remoteFrameWidth,
                            mRendererOutputParams.remoteFrameHeight, mRemoteSrcRect, mRemoteDestRect);
                }
 
                // Once local video is drawing, clear the view background and report that
                // drawing has started.
                if (mFirstFrame && localVideoReady) {
                    // View methods must run on the UI thread, so this is posted; the 0x00 alpha
                    // makes the background fully transparent, letting the GL surface show through.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setBackgroundColor(0x00FFFFFF);
                        }
                    });
                    // Cleared on the GL thread right away, so the callback fires only once even
                    // before the posted runnable runs.
                    mFirstFrame = false;
                    if (mDrawingStartedCallback != null) {
                        mDrawingStartedCallback.onDrawingStarted();
                    }
                }
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            TalkApp.LOGV(TAG, "Buddy onSurfaceChanged " + width + "x" + height);
            mViewWidth = width;
            mViewHeight = height;
            mVideoAnimator.setViewportSize(mViewWidth, mViewHeight);
            calculateRemoteSrcDestRects(mViewWidth, mViewHeight,
                    mRendererOutputParams.remoteFrameWidth, mRendererOutputParams.remoteFrameHeight,
                    mRemoteSrcRect, mRemoteDestRect);
            // With no Libjingle yet, setLibjingleTarget performs this setup later on the GL
            // thread.
            if (mLibjingle != null) {
                handleSurfaceChange();
            }
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            TalkApp.LOGV(TAG, "Buddy onSurfaceCreated");
            // GL resources do not outlive the context, so the Libjingle renderer is set up again
            // for each new surface.
            if (mLibjingle != null) {
                mLibjingle.initializeRenderer();
            }

            // Normalized full-view rectangle; it is set only here and never changes between
            // frames.
            mRendererInputParams.backgroundImageRect = new FloatRect(0.0f, 0.0f, 1.0f, 1.0f);
        }
    }
}

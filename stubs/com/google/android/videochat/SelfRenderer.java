// Stand-in for the call engine's self-video renderer base: keeps the camera choice, orientation, effect settings and frame sizes the call screen and its subclasses use; opens and suspends the camera through the call library's camera manager and hands its reports to the call screen's GL thread; no frames are drawn or encoded.
package com.google.android.videochat;

import android.hardware.Camera;

public abstract class SelfRenderer extends Renderer {
    protected final Renderer.SelfRendererThreadCallback mCallback;
    protected final CameraInterface mCameraInterface = CameraInterface.getInstance();
    protected int mEncodeRendererID;
    protected int mCameraOrientation;
    protected int mCameraRotation;
    protected boolean mCameraCaptureFlip;
    protected boolean mHaveInitializedCameraSettings;
    protected Size mCaptureSize;
    protected Size mRotatedCaptureSize;
    protected Size mRotatedScaledCameraBufferSize;
    protected Size mRotatedFrameOutputSize;
    protected Size mRotatedCameraBufferSize;
    protected FrameOutputParameters mMaxFrameOutputParameters;
    private int mCurrentCameraId;
    private Size mOverrideSize;
    private int mDeviceOrientation;
    private volatile boolean mCameraInUse;
    private int mImageStabilizationLevel;
    private int mEncodeTextureOverride;
    private boolean mWithEffectsVideoSpec;
    private boolean mUseMaxSizeForCameraBuffer;

    /** What the camera manager reports, handed to the call screen's GL thread. */
    private final CameraCallback mCameraCallback = new CameraCallback() {
        @Override
        public VideoSpecification getDesiredCaptureVideoSpec() {
            return new VideoSpecification(
                    mOverrideSize != null ? mOverrideSize : mCallback.getIdealCaptureSize(),
                    VideoSpecification.getOutgoingNoEffectsVideoSpec().getFrameRate());
        }

        @Override
        public void onCameraOpen(final Size captureSize, final int captureRotation,
                final boolean flipNeeded) {
            mCallback.queueEventForGLThread(new Runnable() {
                @Override
                public void run() {
                    if (mCameraInUse) {
                        onCameraOpened(captureSize, captureRotation, flipNeeded);
                    }
                }
            });
        }

        @Override
        public void onCameraOpenError(final Exception e) {
            mCallback.queueEventForGLThread(new Runnable() {
                @Override
                public void run() {
                    if (mCameraInUse) {
                        mCallback.onCameraOpenError(e);
                    }
                }
            });
        }

        @Override
        public void onFrameOutputSet(FrameOutputParameters params) {
            mCallback.queueEventForGLThread(new Runnable() {
                @Override
                public void run() {
                    onFrameSizesChanged();
                }
            });
        }

        @Override
        public void onCameraSuspended() {
            SelfRenderer.this.onCameraSuspended();
        }
    };

    SelfRenderer(RendererManager rendererManager, Renderer.SelfRendererThreadCallback callback) {
        super(rendererManager);
        mCallback = callback;
        mCurrentCameraId = mCameraInterface.getCurrentCameraId();
        mCameraInterface.getCameraManager().setCameraCallback(mCameraCallback);
    }

    SelfRenderer(RendererManager rendererManager, Renderer.SelfRendererThreadCallback callback,
            CameraSpecification specification) {
        this(rendererManager, callback);
        if (specification != null && specification.cameraId != -1) {
            mCurrentCameraId = specification.cameraId;
        }
    }

    /** Called on the GL thread once the camera manager has the camera running. */
    protected abstract void onCameraOpened(Size captureSize, int orientation, boolean cameraCaptureFlip);

    protected void onCameraSuspended() {
    }

    protected CameraManager getCameraManager() {
        return mCameraInterface.getCameraManager();
    }

    /**
     * Has the camera manager use the camera facing as the specified one does, at its size; the
     * renderer hears of the open camera on its GL thread.
     */
    public void useCamera(CameraSpecification specification) {
        mCurrentCameraId = specification.cameraId;
        mOverrideSize = specification.overrideSize;
        mCameraInUse = true;
        mCameraInterface.setCurrentCameraId(specification.cameraId);
        getCameraManager().useCamera(isFrontFacing(specification.cameraId));
    }

    /** Whether the device's camera of this id faces the user. */
    static boolean isFrontFacing(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            return false;
        }
        Camera.getCameraInfo(cameraId, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void suspendCamera() {
        mCameraInUse = false;
        getCameraManager().suspendCamera();
    }

    public int getCurrentCameraId() {
        return mCurrentCameraId;
    }

    /** Device rotation in degrees; the camera rotation follows it. */
    public void setDeviceOrientation(int deviceOrientation) {
        mDeviceOrientation = deviceOrientation;
        recomputeCameraRotation();
    }

    protected void recomputeCameraRotation() {
        mCameraRotation = mCameraCaptureFlip
                ? (mCameraOrientation + mDeviceOrientation) % 360
                : (mCameraOrientation - mDeviceOrientation + 360) % 360;
    }

    /**
     * The output the engine requested from the camera manager, else the largest the current
     * video specification allows (or the capture size).
     */
    protected FrameOutputParameters getFrameOutputParameters() {
        VideoSpecification specification = mWithEffectsVideoSpec
                ? VideoSpecification.getOutgoingWithEffectsVideoSpec()
                : VideoSpecification.getOutgoingNoEffectsVideoSpec();
        mMaxFrameOutputParameters = specification == null
                ? new FrameOutputParameters(mRotatedCaptureSize, 0)
                : new FrameOutputParameters(specification.getSize(), specification.getFrameRate());
        FrameOutputParameters requested = getCameraManager().getRequestedOutputParameters();
        return requested != null ? requested : mMaxFrameOutputParameters;
    }

    /** Recomputes the rotated capture, camera buffer and output sizes from the capture size. */
    protected void onFrameSizesChanged() {
        boolean sideways = mCameraRotation == 90 || mCameraRotation == 270;
        mRotatedCaptureSize = sideways
                ? new Size(mCaptureSize.height, mCaptureSize.width) : new Size(mCaptureSize);
        mRotatedScaledCameraBufferSize = Size.scaleDownToFitInside(mRotatedCaptureSize,
                getFrameOutputParameters().size);
        mRotatedFrameOutputSize = mRotatedScaledCameraBufferSize;
        mRotatedCameraBufferSize = mUseMaxSizeForCameraBuffer
                ? mRotatedCaptureSize : mRotatedScaledCameraBufferSize;
    }

    /** Returns whether a new camera frame was drawn; without frames there never is one. */
    public boolean drawTexture(Renderer.DrawInputParams inputParams,
            Renderer.DrawOutputParams outputParams) {
        return false;
    }

    public void encodeFrame() {
    }

    public long getMostRecentCameraFrameTimeNs() {
        return 0;
    }

    public Size getCameraBufferSize() {
        return mRotatedCameraBufferSize;
    }

    public void setImageStabilizationLevel(int level) {
        mImageStabilizationLevel = level;
    }

    public void overrideEncodeTexture(int textureName) {
        mEncodeTextureOverride = textureName;
    }

    public void resetEncodeTexture() {
        mEncodeTextureOverride = 0;
    }

    public void useWithEffectsMaxEncodeVideoSpec() {
        mWithEffectsVideoSpec = true;
    }

    public void useNoEffectsMaxEncodeVideoSpec() {
        mWithEffectsVideoSpec = false;
    }

    public void setUseMaxSizeForCameraBuffer(boolean enable) {
        mUseMaxSizeForCameraBuffer = enable;
    }

    public void setPreview3ALocks(boolean locked) {
        getCameraManager().setPreview3ALocks(locked);
    }
}

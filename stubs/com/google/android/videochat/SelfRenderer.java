// Stand-in for the call engine's self-video renderer base: keeps the camera choice, orientation, effect settings and frame sizes the call screen and its subclasses use; the camera reports itself open at once, but no frames arrive and nothing is drawn or encoded.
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
    private int mDeviceOrientation;
    private boolean mCameraInUse;
    private int mImageStabilizationLevel;
    private int mEncodeTextureOverride;
    private boolean mWithEffectsVideoSpec;
    private boolean mUseMaxSizeForCameraBuffer;
    private boolean mPreview3ALocked;

    /** The size and frame rate the self video is encoded at. */
    public static class FrameOutputParameters {
        public final Size size;
        public final int frameRate;

        FrameOutputParameters(Size size, int frameRate) {
            this.size = size;
            this.frameRate = frameRate;
        }

        @Override
        public String toString() {
            return size + "@" + frameRate;
        }
    }

    SelfRenderer(RendererManager rendererManager, Renderer.SelfRendererThreadCallback callback) {
        super(rendererManager);
        mCallback = callback;
        mCurrentCameraId = mCameraInterface.getCurrentCameraId();
    }

    SelfRenderer(RendererManager rendererManager, Renderer.SelfRendererThreadCallback callback,
            CameraSpecification specification) {
        this(rendererManager, callback);
        if (specification != null && specification.cameraId != -1) {
            mCurrentCameraId = specification.cameraId;
        }
    }

    /** Called by the camera manager once the camera runs; without a device it never is. */
    protected abstract void onCameraOpened(Size captureSize, int orientation, boolean cameraCaptureFlip);

    protected void onCameraSuspended() {
    }

    protected CameraManager getCameraManager() {
        return mCameraInterface.getCameraManager();
    }

    /**
     * The device's camera opens at once at the size the call asks for; the renderer hears of it
     * (or of a camera the device lacks) on its GL thread, as from the camera manager.
     */
    public void useCamera(final CameraSpecification specification) {
        mCurrentCameraId = specification.cameraId;
        mCameraInUse = true;
        mCameraInterface.setCurrentCameraId(specification.cameraId);
        final boolean present = specification.cameraId < Camera.getNumberOfCameras();
        final Camera.CameraInfo info = new Camera.CameraInfo();
        if (present) {
            Camera.getCameraInfo(specification.cameraId, info);
        }
        mCallback.queueEventForGLThread(new Runnable() {
            @Override
            public void run() {
                if (!present) {
                    mCallback.onCameraOpenError(
                            new RuntimeException("No camera " + specification.cameraId));
                } else if (mCameraInUse) {
                    onCameraOpened(mCallback.getIdealCaptureSize(), info.orientation,
                            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
                }
            }
        });
    }

    public void suspendCamera() {
        mCameraInUse = false;
        onCameraSuspended();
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

    /** The largest output the current video specification allows, or the capture size. */
    protected FrameOutputParameters getFrameOutputParameters() {
        VideoSpecification specification = mWithEffectsVideoSpec
                ? VideoSpecification.getOutgoingWithEffectsVideoSpec()
                : VideoSpecification.getOutgoingNoEffectsVideoSpec();
        mMaxFrameOutputParameters = specification == null
                ? new FrameOutputParameters(mRotatedCaptureSize, 0)
                : new FrameOutputParameters(specification.getSize(), specification.getFrameRate());
        return mMaxFrameOutputParameters;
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
        mPreview3ALocked = locked;
    }
}

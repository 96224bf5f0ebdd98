// Stand-in for the call engine's self-video renderer base: keeps the camera choice, orientation and effect settings the call screen sets; no camera frames arrive, so nothing is drawn or encoded.
package com.google.android.videochat;

public abstract class SelfRenderer extends Renderer {
    protected final Renderer.SelfRendererThreadCallback mCallback;
    protected int mEncodeRendererID;
    protected int mCameraOrientation;
    protected int mCameraRotation;
    protected boolean mCameraCaptureFlip;
    protected Size mRotatedCameraBufferSize;
    private int mCurrentCameraId;
    private int mDeviceOrientation;
    private boolean mCameraInUse;
    private int mImageStabilizationLevel;
    private int mEncodeTextureOverride;
    private boolean mWithEffectsVideoSpec;
    private boolean mUseMaxSizeForCameraBuffer;
    private boolean mPreview3ALocked;

    SelfRenderer(RendererManager rendererManager, Renderer.SelfRendererThreadCallback callback) {
        super(rendererManager);
        mCallback = callback;
        mCurrentCameraId = CameraInterface.getInstance().getCurrentCameraId();
    }

    public void useCamera(CameraSpecification specification) {
        mCurrentCameraId = specification.cameraId;
        mCameraInUse = true;
    }

    public void suspendCamera() {
        mCameraInUse = false;
    }

    public int getCurrentCameraId() {
        return mCurrentCameraId;
    }

    /** Device rotation in degrees; the camera rotation follows it. */
    public void setDeviceOrientation(int deviceOrientation) {
        mDeviceOrientation = deviceOrientation;
        mCameraRotation = mCameraCaptureFlip
                ? (mCameraOrientation + mDeviceOrientation) % 360
                : (mCameraOrientation - mDeviceOrientation + 360) % 360;
    }

    /** Returns whether a new camera frame was drawn; without frames there never is one. */
    public boolean drawTexture(Object inputParams, Object outputParams) {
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

/*
 * Renders the local camera preview on the API level 9 path. The camera manager's preview callback
 * puts each new frame into a single pending slot guarded by mSelfFrameReadyLock and returns any
 * unrendered older frame to the camera at once, so only the newest frame waits. On the renderer
 * thread, drawTexture takes that frame, passes it with the rotation transform and a translated
 * timestamp to the encode renderer, then returns its buffer. Nothing is drawn until
 * onFrameSizesChanged, reached from onCameraOpened, has set the rotation, dimensions and clip on
 * the encode renderer.
 */
package com.google.android.videochat;

import android.hardware.Camera;

import com.google.android.videochat.util.LogUtil;
import com.google.android.videochat.util.GLStopWatch;
import com.google.android.videochat.util.StopWatch;
import com.google.android.videochat.util.TransformMatrices;
import com.google.android.videochat.util.VideoChatLog;
import com.google.android.videochat.util.ViewUtil;

public final class SelfRendererGB extends SelfRenderer {
    private final StopWatch mCameraStopWatch = new GLStopWatch("SelfVideo");
    /**
     * One holder is reused for every frame; drawTexture overwrites all its fields before each
     * render.
     */
    private final SelfRendererGB$RendererFrameInputDataGB mCameraInputData = new SelfRendererGB$RendererFrameInputDataGB();
    volatile CameraManagerGingerbread mCameraManager;
    /**
     * A buffer in this slot is held back from the camera until it is returned through
     * returnBuffer.
     */
    byte[] mPendingFrame;
    long mLastCameraFrameTimeNs;
    final Object mSelfFrameReadyLock = new Object();
    private float[] mRotationTransform;

    SelfRendererGB(RendererManager rendererManager, Renderer.SelfRendererThreadCallback callback, CameraSpecification specification) {
        super(rendererManager, callback, specification);
        this.mCameraManager = (CameraManagerGingerbread) this.mCameraInterface.getCameraManager();
        this.mEncodeRendererID = this.mRendererManager.instantiateRenderer(4);
        // The default facing is set only when a specification with a camera id other than -1 is
        // given.
        if (!(specification == null || specification.cameraId == -1)) {
            this.mCameraManager.setDefaultUseFrontCamera(isFrontFacing(specification.cameraId));
        }
        this.mRendererManager.registerRendererForStats(this);
    }

    @Override
    public void onCameraOpened(Size previewSize, int orientation, boolean cameraIsFrontFacing) {
        ViewUtil.checkRendererThread();
        this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_indims", this.mCameraManager.getCurrentPreviewSize().getEncodedDimensions());
        this.mCameraManager.setCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                synchronized (SelfRendererGB.this.mSelfFrameReadyLock) {
                    SelfRendererGB.this.mLastCameraFrameTimeNs = System.nanoTime();
                    // Only the newest frame is kept; the replaced one goes straight back to the
                    // camera so its buffer can be filled again.
                    byte[] oldFrame = SelfRendererGB.this.mPendingFrame;
                    SelfRendererGB.this.mPendingFrame = data;
                    if (oldFrame != null) {
                        SelfRendererGB.this.mCameraManager.returnBuffer(oldFrame);
                    }
                }
            }
        });
        this.mCaptureSize = new Size(previewSize);
        this.mCameraCaptureFlip = cameraIsFrontFacing;
        this.mCameraOrientation = orientation;
        // Rotation is recomputed before onFrameSizesChanged, which reads mCameraRotation to pick
        // the transform and clip.
        recomputeCameraRotation();
        this.mCallback.onCameraOpened(cameraIsFrontFacing);
        onFrameSizesChanged();
    }

    @Override
    protected void onFrameSizesChanged() {
        ViewUtil.checkRendererThread();
        // Does nothing until onCameraOpened has set a capture size.
        if (this.mCaptureSize != null) {
            super.onFrameSizesChanged();
            this.mRotatedCameraBufferSize = new Size(this.mRotatedScaledCameraBufferSize);
            // Any rotation other than 90, 180 or 270 gets the identity transform.
            switch (this.mCameraRotation) {
                case 90:
                    this.mRotationTransform = TransformMatrices.rotate90();
                    break;
                case 180:
                    this.mRotationTransform = TransformMatrices.rotate180();
                    break;
                case 270:
                    this.mRotationTransform = TransformMatrices.rotate270();
                    break;
                default:
                    this.mRotationTransform = TransformMatrices.identity();
                    break;
            }
            this.mRendererManager.setIntParam(this.mEncodeRendererID, "c_rotation", this.mCameraRotation);
            this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_outdims", this.mRotatedFrameOutputSize.getEncodedDimensions());
            if (this.mCameraManager.getCurrentPreviewSize() != null) {
                this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_indims", this.mCameraManager.getCurrentPreviewSize().getEncodedDimensions());
            }
            if (VideoChatLog.isLoggable("vclib")) {
                LogUtil.LOGD("vclib", "frameOutputParameters = " + getFrameOutputParameters().size + " mMaxFrameOutputParameters = " + this.mMaxFrameOutputParameters + " mRotatedCaptureSize = " + this.mRotatedCaptureSize.toString() + " mRotatedCameraBufferSize = " + this.mRotatedCameraBufferSize.toString() + " mRotatedScaledCameraBufferSize = " + this.mRotatedScaledCameraBufferSize.toString() + " mRotatedFrameOutputSize = " + this.mRotatedFrameOutputSize.toString());
            }
            // Example: a scaled buffer of 640 × 480 and an output of 640 × 360 give differences 0
            // and 120, packed as 120 at rotation 0 or as 120 << 16 = 7864320 at rotation 90. Each
            // difference must be non-negative and below 65536 for the two halves to stay apart.
            int widthDiff = this.mRotatedScaledCameraBufferSize.width - this.mRotatedFrameOutputSize.width;
            int heightDiff = this.mRotatedScaledCameraBufferSize.height - this.mRotatedFrameOutputSize.height;
            // The clip is packed as two 16-bit halves; their order swaps for sideways rotations.
            if (this.mCameraRotation == 90 || this.mCameraRotation == 270) {
                this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_inclip", (heightDiff << 16) | widthDiff);
            } else {
                this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_inclip", (widthDiff << 16) | heightDiff);
            }
            this.mCallback.onFrameGeometryChanged(this.mRotatedScaledCameraBufferSize.width, this.mRotatedScaledCameraBufferSize.height, this.mRotatedFrameOutputSize.width, this.mRotatedFrameOutputSize.height);
            // drawTexture renders only after this flag is set.
            this.mHaveInitializedCameraSettings = true;
        }
    }

    @Override
    public void initializeGLContext() {
        if (VideoChatLog.isLoggable("vclib")) {
            LogUtil.LOGD("vclib", "initializeGLContext");
        }
        // A new GL context invalidates the settings, so drawing waits for the next
        // onFrameSizesChanged; the pending frame is returned to the camera rather than kept.
        this.mHaveInitializedCameraSettings = false;
        synchronized (this.mSelfFrameReadyLock) {
            if (this.mPendingFrame != null) {
                this.mCameraManager.returnBuffer(this.mPendingFrame);
            }
            this.mPendingFrame = null;
        }
        this.mRendererManager.initializeGLContext(this.mEncodeRendererID);
    }

    @Override
    public int getOutputTextureName() {
        return -1;
    }

    @Override
    protected CameraManager getCameraManager() {
        return this.mCameraManager;
    }

    @Override
    public void release() {
        if (VideoChatLog.isLoggable("vclib")) {
            LogUtil.LOGD("vclib", "release enc:" + this.mEncodeRendererID);
        }
        // Frames are stopped first, then the stats registration and the encode renderer are
        // released.
        this.mCameraManager.endCallback();
        this.mRendererManager.unregisterRendererForStats(this);
        this.mRendererManager.releaseRenderer(this.mEncodeRendererID);
    }

    @Override
    public boolean drawTexture(Renderer.DrawInputParams drawInputParams, Renderer.DrawOutputParams outParams) {
        if (!this.mHaveInitializedCameraSettings) {
            return false;
        }
        byte[] frame;
        long frameTimeNs;
        // The slot is emptied under the lock so the preview callback can't return this buffer
        // while it is being rendered.
        synchronized (this.mSelfFrameReadyLock) {
            frame = this.mPendingFrame;
            frameTimeNs = this.mLastCameraFrameTimeNs;
            this.mPendingFrame = null;
        }
        // Returns false when no new frame has arrived since the last draw.
        if (frame == null) {
            return false;
        }
        StopWatch stopWatchBefore = this.mCameraStopWatch;
        SelfRendererGB$RendererFrameInputDataGB cameraInputParams = this.mCameraInputData;
        cameraInputParams.transformMatrix = this.mRotationTransform;
        cameraInputParams.frameData = frame;
        // The raw System.nanoTime stamp from the callback is converted through the manager's frame
        // time basis.
        cameraInputParams.lastCameraFrameTimeNs = this.mCameraManager.getFrameTimeBasis().translateFrameTime(frameTimeNs);
        this.mRendererManager.renderFrame(this.mEncodeRendererID, cameraInputParams, null);
        // The buffer is returned only after renderFrame, so the camera doesn't refill it during
        // rendering.
        this.mCameraManager.returnBuffer(frame);
        StopWatch stopWatchAfter = this.mCameraStopWatch;
        return true;
    }

    @Override
    public void encodeFrame() {
    }
}

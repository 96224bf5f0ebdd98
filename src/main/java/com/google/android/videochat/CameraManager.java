package com.google.android.videochat;

import android.hardware.Camera;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import com.google.android.libraries.hangouts.video.VideoCompatibility;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.LogUtil;
import com.google.android.videochat.util.VideoChatLog;

/**
 * Drives one camera through a bitmask state kept in mCameraState. The camera is started only once
 * both MASK_HAS_PREVIEW_SURFACE and MASK_HAS_CAMERA_SPEC are set, and MASK_CAMERA_RUNNING marks
 * that preview has started. Methods named ...Locked expect mCameraLock to be held already.
 */
public abstract class CameraManager {
    /**
     * CAMERA_STATE_CLOSED clears every bit; the masks below are independent bits combined with |
     * and cleared with &~.
     */
    public static final int CAMERA_STATE_CLOSED = 0;
    public static final int MASK_HAS_PREVIEW_SURFACE = 1;
    public static final int MASK_HAS_CAMERA_SPEC = 2;
    public static final int MASK_CAMERA_RUNNING = 4;
    static final String CAMERA_OPEN_THREAD_NAME = "CameraOpenThread";

    public static class CameraSpecificSettings {
        protected CameraSpecificSettings() { }
        public Size previewSize;
        public Size pictureSize;  // picture size chosen to match the preview's aspect ratio
        public int cameraId;
        boolean cameraIsFrontFacing;
        int orientation;
        boolean previewSizeIsValid;
        boolean pictureSizeIsValid;
        boolean cameraSupports3ALocks;
        boolean haveReadCameraParameters = false;
    }
    public static final String TAG = "vclib";

    private final int mNumAvailableCameras;
    private final CameraSpecificSettings[] mCameraSettings;
    private final int mFrontCameraCount;
    public CameraCallback mCallback;

    public final Object mCameraLock = new Object();  // locking is done in this object's member functions

    private int mCameraState;

    private Camera mCamera;
    private CameraSpecificSettings mCurrentCameraSettings;
    private int mCurrentCameraIndex = -1;
    private final Object mCurrentCameraLock = new Object();  // this lock guards mCurrentCameraSettings

    private boolean defaultUseFrontCamera = true;

    private FrameOutputParameters mRequestedOutputParams;

    private FrameTimeBasis frameTimeBasis = new FrameTimeBasis();

    class FrameTimeBasis {
        private long mLastSourceTimeNs;
        private long mLastTranslatedTimeNs;
        private long mLastWallClockTimeNs;

        FrameTimeBasis() {
            mLastWallClockTimeNs = System.nanoTime();
            mLastTranslatedTimeNs = 0;
        }

        void frameTimeBasisChanged() {
            mLastSourceTimeNs = 0;
        }

        /**
         * While mLastSourceTimeNs is 0, which is the case after frameTimeBasisChanged(), the
         * wall-clock gap since the previous call is added instead of a source delta. Output
         * therefore keeps rising across a basis change. Example: last output 1,000,000 ns and
         * 33,000,000 ns of wall time since the last call gives 34,000,000 ns.
         */
        public long translateFrameTime(long sourceTimeNs) {
            long nowNs = System.nanoTime();

            long translatedTimeNs = mLastTranslatedTimeNs;
            if (mLastSourceTimeNs > 0) {
                // If we've had an earlier frame, apply the delta from the source time basis.
                translatedTimeNs += sourceTimeNs - mLastSourceTimeNs;
            } else {
                // If this is our first frame back since the time basis changed,
                // use the wall clock difference instead. This approach keeps
                // monotonicity.
                translatedTimeNs += nowNs - mLastWallClockTimeNs;
            }
            mLastTranslatedTimeNs = translatedTimeNs;
            mLastSourceTimeNs = sourceTimeNs;
            // Updated on every call, so the next wall-clock gap is measured from this frame.
            mLastWallClockTimeNs = nowNs;

            return translatedTimeNs;
        }
    }

    /**
     * If querying cameras throws or yields nothing, the manager is left with zero cameras instead
     * of failing construction. Every method then sees empty arrays.
     */
    protected CameraManager() {
        // query Camera specs/sizes
        Pair<ArrayList<CameraSpecificSettings>, Integer> cameraInfo = null;
        try {
            cameraInfo = getCameraInfo();
        } catch (RuntimeException e) {
            VideoChatLog.error(TAG, "Exception in getCameraInfo", e);
        }
        if (cameraInfo == null) {
            // Camera not available or error in querying Camera
            mCameraSettings = new CameraSpecificSettings[0];
            mNumAvailableCameras = 0;
            mFrontCameraCount = 0;
        } else {
            // Convert cameraSettings ArrayList to array
            ArrayList<CameraSpecificSettings> cameraSettingsList = cameraInfo.first;
            mNumAvailableCameras = cameraSettingsList.size();
            mCameraSettings = new CameraSpecificSettings[mNumAvailableCameras];
            // Array indices are list positions, not hardware ids. When cameras are filtered out
            // the two differ, so hardware calls must use cameraId.
            cameraSettingsList.toArray(mCameraSettings);

            // Number of front cameras
            mFrontCameraCount = cameraInfo.second;   
        }
    }

    FrameTimeBasis getFrameTimeBasis() {
        return frameTimeBasis;
    }

    /**
     * Returns a list of camera specs, one for each available camera,
     * and the number of front cameras among them.
     */
    private Pair<ArrayList<CameraSpecificSettings>, Integer> getCameraInfo() {
        if (VideoChatLog.isFlagSet("simulate_camera_failure")) {
            throw new RuntimeException("Simulated Camera API failure");
        }
        int numFrontFacingCameras = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numCameras = Camera.getNumberOfCameras();
        ArrayList<CameraSpecificSettings> cameraSettings =
                new ArrayList<CameraSpecificSettings>(numCameras);
        // With the "rear_camera_only" flag, front cameras are left out entirely, so they count
        // neither as available nor as front cameras.
        boolean onlyUseRearCamera = VideoChatLog.isFlagSet("rear_camera_only");
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            boolean shouldAddCamera = true;
            boolean isCameraFrontFacing = (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
            if (isCameraFrontFacing && onlyUseRearCamera) {
                shouldAddCamera = false;
            }
            if (shouldAddCamera) {
                CameraSpecificSettings settings = new CameraSpecificSettings();
                settings.cameraId = i;
                settings.cameraIsFrontFacing = isCameraFrontFacing;
                settings.orientation = cameraInfo.orientation;
                cameraSettings.add(settings);
                if (isCameraFrontFacing) {
                    numFrontFacingCameras++;
                }
            }
        }
        return Pair.create(cameraSettings, numFrontFacingCameras);
    }

    /**
     * Gets the total number of available cameras
     * @return The number of cameras, or 0 if no camera exists.
     */
    int getCameraCount() {
        // Note: cameraSettings shouldn't change at runtime.
        return mCameraSettings.length;
    }

    /**
     * Gets the number of front cameras
     * @return The number of front cameras.
     */
    int getFrontCameraCount() {
        return mFrontCameraCount;
    }

    /**
     * Returns whether there is at least one front camera
     * @return True if at least one front camera exists; otherwise, false
     */
    boolean hasFrontCamera() {
        return (getFrontCameraCount() != 0);
    }

    /**
     * Returns whether there is at least one back camera
     * @return True if at least one back camera exists; otherwise, false
     */
    boolean hasBackCamera() {
        // Iterates the filtered list, so a rear-only build never reports a front camera here.
        Assert.notNull(mCameraSettings);
        for (CameraSpecificSettings cs : mCameraSettings) {
            if (!cs.cameraIsFrontFacing) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses only when nothing is chosen yet. Calling setDefaultUseFrontCamera after a camera is
     * chosen does not switch cameras.
     */
    private void ensureCameraChosen() {
        synchronized (mCurrentCameraLock) {
            if (mCurrentCameraSettings == null) {
                chooseDefaultCamera();
            }
        }
    }

    /**
     * Sets the default camera preferences.
     * @param useFrontCamera whether to try use front camera by default.
     */
    public void setDefaultUseFrontCamera(boolean useFrontCamera) {
        defaultUseFrontCamera = useFrontCamera;
        ensureCameraChosen();
    }

    /**
     * Selects which camera to use when starting a session.
     */
    private void chooseDefaultCamera() {
        // The loop overwrites on each match, so the last front and the last back camera in the
        // list win.
        int frontCamera = -1;
        int backCamera = -1;

        for (int i = 0; i < mNumAvailableCameras; i++) {
            if (mCameraSettings[i].cameraIsFrontFacing) {
                frontCamera = i;
            } else if (!mCameraSettings[i].cameraIsFrontFacing) {
                backCamera = i;
            }
        }

        if (frontCamera == -1 && backCamera == -1) {
            VideoChatLog.warn(TAG, "Could not find a camera!");
            mCurrentCameraIndex = -1;
        }

        // Falls back to the back camera when there is no front camera or front is not preferred.
        // With no back camera either, the index stays -1 and the settings become null.
        if (frontCamera != -1 && defaultUseFrontCamera) {
            mCurrentCameraIndex = frontCamera;
        } else {
            mCurrentCameraIndex = backCamera;
        }

        if (mCurrentCameraIndex == -1) {
            mCurrentCameraSettings = null;
        } else {
            mCurrentCameraSettings = mCameraSettings[mCurrentCameraIndex];
        }
    }

    /**
     * Returns the best preview size supported by the camera
     */
    private Size getBestSupportedPreviewSize(Camera.Parameters parameters,
            Size maxSize) {
        Camera.Size bestPreviewSize = null;
        int minDiff = Integer.MAX_VALUE;

        List<Camera.Size> supportedSizes = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : supportedSizes) {
            int dw = size.width - maxSize.width;
            int dh = size.height - maxSize.height;
            if (dw < 0) dw *= -4;
            if (dh < 0) dh *= -4;
            int diff = dh + dw;
            if (diff < minDiff) {
                bestPreviewSize = size;
                minDiff = diff;
            }
        }

        if (VideoChatLog.isLoggable(TAG) && bestPreviewSize != null) {
            LogUtil.LOGV(TAG, "best preview size: " + bestPreviewSize.width + "x" +
                    bestPreviewSize.height);
        }

        return bestPreviewSize != null ?
                new Size(bestPreviewSize.width, bestPreviewSize.height) : null;
    }

    /**
     * Returns the 'picture' size to use: the preview size itself if supported, otherwise
     * the supported picture size at least as large as the preview whose aspect ratio is
     * closest to the preview's, preferring the smaller area.
     * 
     * @return null if no picture size is available
     */
    private Size getBestSupportedPictureSize(Camera.Parameters parameters, Size previewSize) {
        int minSizeDiff = Integer.MAX_VALUE;
        int minAreaDiff = Integer.MAX_VALUE;
        Camera.Size bestPictureSize = null;

        // Ratios are integer fixed-point times 1000: 640x480 gives 1333 and 1280x720 gives 1777.
        // previewSize.height must be nonzero.
        int previewAspectRatioFixedPoint1000 = 1000 * previewSize.width / previewSize.height;
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            // Sizes smaller than the preview in either dimension are never chosen.
            if ((size.width < previewSize.width) || (size.height < previewSize.height)) {
                continue;
            }

            // If it's exactly the same as the preview size, use that
            if ((size.width == previewSize.width) && (size.height == previewSize.height)) {
                bestPictureSize = size;
                break;
            }

            // Prefer the closest aspect ratio, then the smaller area
            int aspectRatioFixedPoint1000 = 1000 * size.width / size.height;
            int aspectRatioDiff = Math.abs(aspectRatioFixedPoint1000 - previewAspectRatioFixedPoint1000);
            // Holds the full area, not a difference; the smaller area wins among equal ratio gaps.
            int areaDiff = size.width * size.height;

            if ((aspectRatioDiff < minSizeDiff) || ((aspectRatioDiff == minSizeDiff) && (areaDiff < minAreaDiff))) {
                minSizeDiff = aspectRatioDiff;
                minAreaDiff = areaDiff;
                bestPictureSize = size;
            }
        }

        if (VideoChatLog.isLoggable(TAG) && (bestPictureSize != null)) {
            LogUtil.LOGV(TAG, "best picture size: " + bestPictureSize.width + "x" + bestPictureSize.height);
        }

        return bestPictureSize != null ?
                new Size(bestPictureSize.width, bestPictureSize.height) : null;
    }

    /**
     * Returns the best supported frame rate supported by the camera
     */
    private int getBestSupportedPreviewFrameRate(Camera.Parameters parameters, int idealFrameRate) {
        // Integer.MIN_VALUE is returned when no rate is supported; callers test for it. On a tie
        // the earlier rate is kept.
        int bestFrameRate = Integer.MIN_VALUE;
        int minDiff = Integer.MAX_VALUE;

        List<Integer> supportedFrameRates = parameters.getSupportedPreviewFrameRates();
        for (int frameRate : supportedFrameRates) {
            int diff = Math.abs(idealFrameRate - frameRate);
            if (diff < minDiff) {
                minDiff = diff;
                bestFrameRate = frameRate;
            }
        }

        if (VideoChatLog.isLoggable(TAG) && bestFrameRate != Integer.MIN_VALUE) {
            LogUtil.LOGV(TAG, "best fps rate: " + bestFrameRate);
        }

        return bestFrameRate;
    }

    /**
     * Returns the best supported frame rate range, in fps*1000, supported by the camera
     */
    private int[] getBestSupportedPreviewFpsRange(Camera.Parameters parameters, int idealFrameRate) {
        // Ranges are in fps*1000, so 30 fps becomes 30000.
        int idealFrameRateFixedPoint1000 = idealFrameRate * 1000;
        int[] bestRange = null;
        int minDiff = Integer.MAX_VALUE;

        List<int[]> supportedFpsRanges = parameters.getSupportedPreviewFpsRange();
        for (int[] range : supportedFpsRanges) {
            if ((range[0] > idealFrameRateFixedPoint1000) ||
                    (range[1] < idealFrameRateFixedPoint1000)) {
                // The ideal frame rate is outside of the range
                continue;
            }

            // The ideal frame rate is within the range, so score the range by how far its
            // upper bound exceeds the ideal rate and how far its lower bound is from half
            // the ideal rate. The smallest score wins.
            int diff = range[1] - idealFrameRateFixedPoint1000 + Math.abs(idealFrameRateFixedPoint1000 / 2 - range[0]);
            if (diff < minDiff) {
                bestRange = range;
                minDiff = diff;
            }
        }

        if (VideoChatLog.isLoggable(TAG) && bestRange != null) {
            LogUtil.LOGV(TAG, "best fps range: " + bestRange[0] + "-" + bestRange[1]);
        }

        return bestRange;
    }

    /**
     * Returns the most desirable focus mode supported by the camera.
     */
    private String getBestSupportedFocusMode(Camera.Parameters parameters) {
        boolean hasEDOF = false;
        boolean hasContinuousPicture = false;
        boolean hasContinuousVideo = false;

        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        for (String focusMode : supportedFocusModes) {
            if (focusMode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                hasContinuousVideo = true;
            } else if (focusMode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                hasContinuousPicture = true;
            } else if (focusMode.equals(Camera.Parameters.FOCUS_MODE_EDOF)) {
                hasEDOF = true;
            }
        }

        // Preference order: continuous video, then continuous picture, then EDOF.
        if (hasContinuousVideo) {
            return Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        } else if (hasContinuousPicture) {
            return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        } else if (hasEDOF) {
            return Camera.Parameters.FOCUS_MODE_EDOF;
        } else {
            // Don't change the focus mode
            return null;
        }
    }

    /**
     * Opens and configures the current camera if it is not open yet.
     */
    private void openCameraIfNeededLocked() {
        // Must run with mCameraLock held on the camera thread. Does nothing if a camera is already
        // open.
        Assert.isCameraOpenThread();

        Camera camera = mCamera;
        if (camera == null) {
            Assert.notNull(mCallback);
            ensureCameraChosen();
            if (mCurrentCameraSettings == null) {
                VideoChatLog.error(TAG, "Could not find a camera to open.");
            } else {
                VideoChatLog.info(TAG, "Opening Camera " + mCurrentCameraSettings.cameraId);
                camera = Camera.open(mCurrentCameraSettings.cameraId);
                // Stored right after opening, so releaseCamera can release the camera even if
                // configuration below throws.
                mCamera = camera;
                Camera.Parameters parameters = camera.getParameters();
                initializeCameraLocked(parameters, mCurrentCameraSettings);

                VideoSpecification desiredCaptureVideoSpec =
                        mCallback.getDesiredCaptureVideoSpec();

                // Choose preview and picture sizes unless they are already known
                if (!mCurrentCameraSettings.previewSizeIsValid) {
                    mCurrentCameraSettings.previewSize =
                        getBestSupportedPreviewSize(parameters, desiredCaptureVideoSpec.getSize());
                    mCurrentCameraSettings.previewSizeIsValid = true;
                }

                // No picture size is chosen without a preview size, because it is derived from the
                // preview.
                if (!mCurrentCameraSettings.pictureSizeIsValid && (mCurrentCameraSettings.previewSize != null)) {
                    mCurrentCameraSettings.pictureSize = getBestSupportedPictureSize(parameters, mCurrentCameraSettings.previewSize);
                    mCurrentCameraSettings.pictureSizeIsValid = true;
                }

                if (null != mCurrentCameraSettings.pictureSize) {
                    if (VideoChatLog.isLoggable(TAG)) {
                        LogUtil.LOGV(TAG, "Setting camera picture size to " + mCurrentCameraSettings.pictureSize.toString());
                    }
                    parameters.setPictureSize(mCurrentCameraSettings.pictureSize.width, mCurrentCameraSettings.pictureSize.height);
                }

                if (null != mCurrentCameraSettings.previewSize) {
                    if (VideoChatLog.isLoggable(TAG)) {
                        LogUtil.LOGV(TAG, "Setting camera preview size to " + mCurrentCameraSettings.previewSize.toString());
                    }
                    parameters.setPreviewSize(mCurrentCameraSettings.previewSize.width, mCurrentCameraSettings.previewSize.height);
                }

                int desiredFrameRate = desiredCaptureVideoSpec.getFrameRate();
                // Keeps track of the known maximum frame rate error between setPreviewFrameRate
                // and setPreviewFpsRange frame rates, as they are not guaranteed to be the same.
                int maxFrameRateErrorMsec = Integer.MAX_VALUE;

                int desiredFrameRateFixedPoint = getBestSupportedPreviewFrameRate(parameters, desiredFrameRate);
                if (desiredFrameRateFixedPoint != Integer.MIN_VALUE) {
                    if (VideoChatLog.isLoggable(TAG)) {
                        LogUtil.LOGV(TAG, "setPreviewFrameRate: " + desiredFrameRateFixedPoint);
                    }
                    parameters.setPreviewFrameRate(desiredFrameRateFixedPoint);
                    // The error is kept in fps*1000 units, the same as the range bounds. Example:
                    // desired 30, best supported 24 gives 6000.
                    maxFrameRateErrorMsec = Math.abs(desiredFrameRate - desiredFrameRateFixedPoint) * 1000;
                }

                int[] fpsRange = getBestSupportedPreviewFpsRange(parameters, desiredFrameRate);
                if ((fpsRange != null) ) {
                    // A range is applied only if its width is no larger than the single-rate
                    // error. If the exact rate is supported (error 0), only a fixed range like
                    // [30000,30000] is applied. If no single rate is supported, any containing
                    // range is accepted.
                    if (fpsRange[1] - fpsRange[0] <= maxFrameRateErrorMsec) {
                        if (VideoChatLog.isLoggable(TAG)) {
                            LogUtil.LOGV(TAG, "setPreviewFpsRange: " + fpsRange[0] + "-" + fpsRange[1]);
                        }
                        parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                    }
                }

                String focusModeToSet = getBestSupportedFocusMode(parameters);
                if (focusModeToSet != null) {
                    parameters.setFocusMode(focusModeToSet);
                }

                if (VideoChatLog.isLoggable(TAG)) {
                    LogUtil.LOGV(TAG, "focusMode: " + parameters.getFocusMode());
                }

                // On Nexus 4, use the first supported picture size.
                if (VideoCompatibility.isNexus4()) {
                    List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
                    if (pictureSizes.size() != 0) {
                        Camera.Size defaultSize = pictureSizes.get(0);
                        parameters.setPictureSize(defaultSize.width, defaultSize.height);
                    }
                }

                // All parameter changes reach the camera together in this one call.
                camera.setParameters(parameters);
            }
        }
    }

    /**
     * Stops and releases camera.
     */
    private void releaseCamera() {
        // Clears only the running bit; the surface and spec bits are kept, so the camera can be
        // restarted later without new events.
        synchronized (mCameraLock) {
            VideoChatLog.info(TAG, "releaseCamera");
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            mCameraState &= ~MASK_CAMERA_RUNNING;

            // Invalidates cached sizes on every camera, not just the current one.
            for (CameraSpecificSettings cs : mCameraSettings) {
                cs.previewSizeIsValid = false;
                cs.pictureSizeIsValid = false;
            }
        }
    }

    /**
     * Releases the camera, resets the state to closed and chooses the default camera again.
     */
    void resetCurrentCamera() {
        Assert.isMainThread();

        synchronized (mCameraLock) {
            VideoChatLog.debug(TAG, "reset state: " + mCameraState);
            // Clearing all bits means the camera will not start again until both a surface and a
            // camera spec are set anew.
            mCameraState = CAMERA_STATE_CLOSED;
            releaseCamera();
            chooseDefaultCamera();
            mRequestedOutputParams = null;
        }
    }

    void setCameraCallback(CameraCallback cb) {
        synchronized (mCameraLock) {
            mCallback = cb;
        }
    }

    /**
     * Gets the desired output format set by user.
     */
    FrameOutputParameters getRequestedOutputParameters() {
        return mRequestedOutputParams;
    }

    /**
     * Sets the desired output parameters.
     *
     * Some devices may not support the desired parameters. Callers must take
     * care to notice the new parameters when onFrameOutputSet is
     * called.
     */
    void requestOutputParameters(int width, int height, int frameRate) {
        LogUtil.LOGV(TAG, "Camera requestOutputParameters state: " + mCameraState + " " + width + "x" + height + " " + frameRate + " fps");
        synchronized (mCameraLock) {
            // Without a callback the request is dropped and not stored.
            if (mCallback != null) {
                mRequestedOutputParams = new FrameOutputParameters(new Size(width, height), frameRate);
                mCallback.onFrameOutputSet(mRequestedOutputParams);
            }
        }
    }

    /**
     * Uses the front camera if |front| is true, the back camera otherwise.
     */
    public void useCamera(boolean front) {
        synchronized (mCameraLock) {
            int i = 0;
            // Takes the first camera in list order with the wanted facing.
            for (i = 0; i < mNumAvailableCameras; i++) {
                if (front == mCameraSettings[i].cameraIsFrontFacing) {
                    break;
                }
            }
            if (i == mNumAvailableCameras) {
                VideoChatLog.error(TAG, "Cannot switch to " + (front ? "front" : "back") + " camera.");
            } else {
                useCameraInternal(i);
            }
        }
    }

    protected CameraSpecificSettings getCurrentCameraSettings() {
        return mCurrentCameraSettings;
    }

    protected int getCameraState() {
        return mCameraState;
    }

    protected Camera getCurrentCamera() {
        return mCamera;
    }

    /**
     * Switches which camera is used.
     *
     * @param camera The index number of the camera to use.
     */
    private void useCameraInternal(int camera) {
        synchronized (mCameraLock) {
            VideoChatLog.info(TAG, "useCameraInternal cameraState: " + mCameraState);
            // The previous camera is always released first, even when switching to the same index.
            releaseCamera();

            mCurrentCameraIndex = camera;
            if (mCurrentCameraIndex == -1) {
                VideoChatLog.error(TAG, "Could not start an invalid camera.");
                return;
            }

            synchronized (mCurrentCameraLock) {
                mCurrentCameraSettings = mCameraSettings[mCurrentCameraIndex];
            }

            mCameraState |= MASK_HAS_CAMERA_SPEC;

            // If no surface exists yet, onNewPreviewSurfaceSet starts the camera once one is set.
            if ((mCameraState & MASK_HAS_PREVIEW_SURFACE) != 0) {
                startCameraOnCameraOpenThread();
            }
        }
    }

    /**
     * Release current camera. It has to be called on UI thread.
     */
    public void suspendCamera() {
        Assert.isMainThread();
        synchronized (mCameraLock) {
            VideoChatLog.debug(TAG, "suspendCamera state: " + mCameraState);
            if ((mCameraState & MASK_CAMERA_RUNNING) != 0 || mCamera != null) {
                releaseCamera();
            }
            // Clearing the spec bit stops a later new surface from restarting the camera until a
            // camera is chosen again with useCamera.
            mCameraState &= ~MASK_HAS_CAMERA_SPEC;
            if (mCallback != null) {
                mCallback.onCameraSuspended();
            }
        }
    }

    public void onPreviewSurfaceCleared() {
        Assert.isMainThread();
        synchronized (mCameraLock) {
            // Resets the time basis so the first frame after a new surface is stamped from the
            // wall-clock gap.
            frameTimeBasis.frameTimeBasisChanged();
            suspendCamera();
            mCameraState &= ~MASK_HAS_PREVIEW_SURFACE;
        }
    }

    /**
     * Starts the camera on the camera open thread once a camera has been chosen.
     */
    public void onNewPreviewSurfaceSet() {
        Assert.isMainOrGLThread();
        synchronized (mCameraLock) {
            frameTimeBasis.frameTimeBasisChanged();
            mCameraState |= MASK_HAS_PREVIEW_SURFACE;
            if ((mCameraState & MASK_HAS_CAMERA_SPEC) != 0) {
                startCameraOnCameraOpenThread();
            }
        }
    }

    /**
     * A new thread is created per request. startCamera rechecks the state under the lock, so a
     * request that is stale by then returns without effect.
     */
    private void startCameraOnCameraOpenThread() {
        // Open the camera on a separate thread.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                startCamera();
            }
        }, CAMERA_OPEN_THREAD_NAME);
        t.start();
    }

    /**
     * Camera open thread runs this function. It opens camera and set preview surface texture.
     * Camera can not be closed by any other thread when this function runs
     */
    final void startCamera() {
        Assert.isCameraOpenThread();
        synchronized (mCameraLock) {
            // The state may have changed between scheduling and running, so both bits are
            // rechecked here.
            if ((mCameraState & MASK_HAS_CAMERA_SPEC) == 0 ||
                (mCameraState & MASK_HAS_PREVIEW_SURFACE) == 0) {
                return;
            }
            if (mCamera != null) {
                mCamera.stopPreview();
            }
            // A running camera only has its preview restarted, without reopening. The running bit
            // stays cleared until every step below succeeds, so each early return leaves it off.
            boolean wasRunning = (mCameraState & MASK_CAMERA_RUNNING) != 0;
            mCameraState &= ~MASK_CAMERA_RUNNING;

            if (wasRunning) {
                Assert.notNull(mCamera);  // mCamera should be non-null here
            } else {
                try {
                    openCameraIfNeededLocked();
                } catch (RuntimeException e) {
                    VideoChatLog.error(TAG, "openCamera exception", e);
                    mCallback.onCameraOpenError(e);
                    return;
                }
            }

            Camera camera = mCamera;
            if (!setSurfaceOnCameraLocked(camera)) {
                return;
            }

            try {
                camera.startPreview();
            } catch (RuntimeException e) {
                VideoChatLog.error(TAG, "startPreview exception", e);
                mCallback.onCameraOpenError(e);
                return;
            }
            if (!restorePreviewCallback()) {
                VideoChatLog.error(TAG, "restorePreviewCallback error");
                mCamera.stopPreview();
                mCallback.onCameraOpenError(null);
                return;
            }
            // onCameraOpen is sent only for a fresh open, not for a preview restart.
            if (!wasRunning) {
                mCallback.onCameraOpen(mCurrentCameraSettings.previewSize,
                        mCurrentCameraSettings.orientation,
                        mCurrentCameraSettings.cameraIsFrontFacing);
            }
            mCameraState |= MASK_CAMERA_RUNNING;
        }
    }

    /**
     * Return false if error
     */
    protected abstract boolean setSurfaceOnCameraLocked(Camera camera);
    protected abstract boolean restorePreviewCallback();
    /**
     * <p>Sets or clears the preview 3A (AE/AWB) locks.
     * <p>You can check if it is supported via arePreview3ALocksSupported().
     */
    public void setPreview3ALocks(boolean lock) {
        synchronized (mCameraLock) {
            // 3A locks can be changed only while the preview is running.
            if ((mCameraState & MASK_CAMERA_RUNNING) == 0) {
                VideoChatLog.error(TAG, "Can't lock AE/AWB when camera not running!");
            } else {
                CameraSpecificSettings settings = mCurrentCameraSettings;
                setPreview3ALocksLocked(lock, mCamera, settings);
            }
        }
    }
    protected abstract void initializeCameraLocked(Camera.Parameters params,
            CameraSpecificSettings currentCameraSettings);
    protected abstract void setPreview3ALocksLocked(boolean lock,
            Camera camera, CameraSpecificSettings settings);
    /**
     * <p>Checks if the preview 3A locks are supported by the current camera.
     */
    public boolean arePreview3ALocksSupported() {
        synchronized (mCameraLock) {
            return arePreview3ALocksSupportedLocked(mCurrentCameraSettings);
        }
    }
    protected abstract boolean arePreview3ALocksSupportedLocked(
            CameraSpecificSettings currentCameraSettings);
}

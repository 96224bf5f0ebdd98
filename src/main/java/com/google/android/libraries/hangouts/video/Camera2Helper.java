/*
 * Opens a front- or back-facing camera through the camera2 API and streams repeating preview
 * frames into the SurfaceTexture that the base class creates, logging any faces the device
 * reports. resumeCamera wraps that texture in a Surface, picks a camera id and asks to open it;
 * the open, session and capture callbacks all run on a private handler thread. The device callback
 * sizes the texture buffer and creates a capture session, and the session callback then starts a
 * repeating preview request with the best face detection mode available. pauseCamera closes the
 * session, then the device, then the surface, before the base class releases the texture, and the
 * device callbacks call it on disconnect, error or close.
 */
package com.google.android.libraries.hangouts.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.Face;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CommonUtils;

/**
 * Used to create a camera capture session to get camera data with the camera2
 * API.
 */
class Camera2Helper extends CameraHelper {
  private static final String TAG = "Camera2Helper";
  /**
   * Set on the camera thread in onOpened and cleared by pauseCamera, which can also run on the
   * caller's thread; onClosed compares against it to tell the current device from one already
   * replaced or closed.
   */
  volatile CameraDevice cameraDevice;
  Surface cameraSurface;
  CameraCaptureSession cameraCaptureSession;
  Handler cameraHandler;
  private HandlerThread cameraHandlerThread;
  private CameraManager cameraManager;
  /**
   * -1 means no mode has been chosen or the camera characteristics could not be read; in that case
   * the preview request leaves the face detect key at its template default.
   */
  int faceDetectMode;

  public Camera2Helper(Activity activity) {
    super(activity);
    CommonUtils.logVerbose(TAG, "Creating Camera2Helper.");

    // Every callback registered with cameraHandler (open, session and repeating capture) runs on
    // this thread's looper, not on the activity's main thread.
    cameraHandlerThread = new HandlerThread("Camera2Thread");
    cameraHandlerThread.start();
    cameraHandler = new Handler(cameraHandlerThread.getLooper());

    cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    faceDetectMode = -1;
  }

  /**
   * For a given lens facing camera direction find the first camera id.
   *
   * @param lensFacing Camera lens can be LENS_FACING_FRONT or LENS_FACING_BACK.
   */
  String findFirstCameraId(int lensFacing) {
    if (cameraManager == null) {
      CommonUtils.logError(TAG, "Error opening camera manager.");
      return null;
    }

    String[] cameraIds;
    try {
      cameraIds = cameraManager.getCameraIdList();
    } catch (CameraAccessException cameraEx) {
      CommonUtils.logError(TAG, "Could not query camera id list.");
      return null;
    }
    // An empty array passes this check, skips the loop and also ends with null.
    if (cameraIds == null) {
      CommonUtils.logError(TAG, "Empty camera id list, no cameras could be found.");
      return null;
    }
    // Returns the first matching id in the order the manager lists them; a camera whose
    // characteristics cannot be read or lack LENS_FACING is skipped rather than failing the
    // search.
    for (String candidateCameraId : cameraIds) {
      CameraCharacteristics cameraInfo;
      try {
        cameraInfo = cameraManager.getCameraCharacteristics(candidateCameraId);
      } catch (CameraAccessException cameraEx) {
        // Try the next camera.
        CommonUtils.logDebug(TAG, "Could not query camera characteristics for LENS_FACING.");
        continue;
      }
      Integer cameraLensFacing = cameraInfo.get(CameraCharacteristics.LENS_FACING);
      if (cameraLensFacing == null) {
        CommonUtils.logWarning(TAG, "Invalid camera characteristics for LENS_FACING.");
        continue;
      }

      // The Integer is unboxed here, so this compares values, not references.
      if (cameraLensFacing == lensFacing) {
        return candidateCameraId;
      }
    }
    return null;
  }

  @Override
  public boolean resumeCamera(int cameraRendererID, boolean useSelfViewCamera) {
    if (!super.resumeCamera(cameraRendererID, useSelfViewCamera)) {
      return false;
    }
    // cameraSurfaceTexture was just created by super.resumeCamera, so this Surface wraps the
    // texture named by cameraRendererID.
    cameraSurface = new Surface(cameraSurfaceTexture);
    CommonUtils.logVerbose(TAG, "CameraHelper.resumeCamera(), cameraSurface created");
    if (cameraSurface == null) {
      CommonUtils.logInfo(TAG, "Camera surface is not ready yet, cannot resume the camera");
      return false;
    }

    String cameraId = null;
    // Self view uses the front camera; otherwise the back camera is used.
    if (useSelfViewCamera) {
      cameraId = findFirstCameraId(CameraCharacteristics.LENS_FACING_FRONT);
      if (cameraId == null) {
        CommonUtils.logError(TAG, "Could not find a front facing camera.");
      }
    } else {
      cameraId = findFirstCameraId(CameraCharacteristics.LENS_FACING_BACK);
      if (cameraId == null) {
        CommonUtils.logError(TAG, "Could not find a back facing camera.");
      }
    }
    if (cameraId == null) {
      return false;
    }

    CameraStateCallback cameraCallback = new CameraStateCallback();
    try {
      CommonUtils.logInfo(TAG, "Resuming Camera2");
      // openCamera only starts the open; returning true means the request was issued, and later
      // failures arrive through CameraStateCallback.onError or onDisconnected.
      cameraManager.openCamera(cameraId, cameraCallback, cameraHandler);
    } catch (CameraAccessException cameraEx) {
      CommonUtils.logError(TAG, "Could not open camera.");
      return false;
    }
    return true;
  }

  @Override
  public void pauseCamera() {
    // Teardown order matters: the session goes before the device that owns it, and the surface
    // goes before super releases the SurfaceTexture it wraps.
    if (cameraCaptureSession != null) {
      CommonUtils.logInfo(TAG, "Closing camera capture session.");
      cameraCaptureSession.close();
      cameraCaptureSession = null;
    }
    if (cameraDevice != null) {
      CommonUtils.logInfo(TAG, "Closing camera.");
      cameraDevice.close();
      // Cleared right after close, so the onClosed callback this triggers finds a different
      // current device and does not tear down again.
      cameraDevice = null;
    }
    if (cameraSurface != null) {
      cameraSurface.release();
      cameraSurface = null;
    }
    super.pauseCamera();
  }

  @Override
  public void updateDisplayOrientation() {}

  /**
   * Retrieve and check if face detection is available. It will prefer the best face detection mode.
   */
  final int getFaceDetectMode(CameraDevice camera) {
    CameraCharacteristics cameraInfo;
    try {
      cameraInfo = cameraManager.getCameraCharacteristics(camera.getId());
    } catch (CameraAccessException cameraEx) {
      CommonUtils.logError(TAG, "Could not get camera characteristics for face detect mode.");
      return -1;
    }
    // Preference is FULL, then SIMPLE, then OFF. For available modes {OFF, SIMPLE} the loop only
    // sets the SIMPLE flag and the result is SIMPLE; for {OFF, SIMPLE, FULL} the loop stops at
    // FULL and returns it.
    int desiredFaceDetectModeFound = CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF;
    int[] availableFaceDetectModes =
        cameraInfo.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);

    boolean foundSimpleFaceDetectMode = false;
    for (int faceDetectMode : availableFaceDetectModes) {
      if (faceDetectMode == CameraMetadata.STATISTICS_FACE_DETECT_MODE_FULL) {
        desiredFaceDetectModeFound = CameraMetadata.STATISTICS_FACE_DETECT_MODE_FULL;
        break;
      } else if (faceDetectMode == CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE) {
        foundSimpleFaceDetectMode = true;
      }
    }
    // SIMPLE is taken only when the loop did not find FULL.
    if (desiredFaceDetectModeFound == CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF
        && foundSimpleFaceDetectMode) {
      desiredFaceDetectModeFound = CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE;
    }

    if (desiredFaceDetectModeFound == CameraMetadata.STATISTICS_FACE_DETECT_MODE_FULL) {
      CommonUtils.logInfo(TAG, "Using FACE_DETECT_MODE_FULL.");
    } else if (desiredFaceDetectModeFound == CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE) {
      CommonUtils.logInfo(TAG, "Using FACE_DETECT_MODE_SIMPLE.");
    } else {
      CommonUtils.logInfo(TAG, "Using FACE_DETECT_MODE_OFF.");
    }
    return desiredFaceDetectModeFound;
  }

  /**
   * Configures the camera surface to the first supported camera size.
   */
  final boolean configureSurfaceSize(CameraDevice camera) {
    CameraCharacteristics cameraInfo;
    try {
      cameraInfo = cameraManager.getCameraCharacteristics(camera.getId());
    } catch (CameraAccessException cameraEx) {
      CommonUtils.logError(
          TAG, "Could not get camera characteristics for configuring surface size.");
      return false;
    }

    StreamConfigurationMap streamMap =
        cameraInfo.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    if (streamMap == null) {
      CommonUtils.logError(TAG, "Error getting the camera StreamConfigurationMap");
      return false;
    }

    if (!StreamConfigurationMap.isOutputSupportedFor(SurfaceTexture.class)) {
      CommonUtils.logError(TAG, "Camera device does not support SurfaceTexture");
      return false;
    }

    // The first size in the array the device reports is used as is, which is not necessarily the
    // largest or smallest.
    Size[] outputSizes = streamMap.getOutputSizes(SurfaceTexture.class);
    CommonUtils.logInfo(TAG, "Supported camera sizes are: " + Arrays.toString(outputSizes));
    if (outputSizes.length == 0) {
      CommonUtils.logError(TAG, "Camera does not have any supported output sizes for SurfaceTexture");
      return false;
    }

    // This must run before the capture session is created, because the session uses the texture's
    // default buffer size as the stream size.
    cameraSurfaceTexture.setDefaultBufferSize(outputSizes[0].getWidth(), outputSizes[0].getHeight());

    return true;
  }

  private class CameraStateCallback extends CameraDevice.StateCallback {

    @Override
    public void onOpened(CameraDevice camera) {
      CommonUtils.logInfo(TAG, "Camera has opened.");
      // Stored before configuration so that pauseCamera can still close the device if sizing or
      // session creation fails below.
      cameraDevice = camera;

      // On failure the device stays open with no capture session until pauseCamera or a device
      // callback closes it.
      if (!configureSurfaceSize(camera)) {
        CommonUtils.logError(TAG, "Output is not supported for camera surface!");
        return;
      }

      List<Surface> cameraSurfaces = new ArrayList<Surface>(1);
      // The session has exactly one output, the Surface over the base class's SurfaceTexture.
      cameraSurfaces.add(cameraSurface);
      try {
        cameraDevice.createCaptureSession(
            cameraSurfaces, new CameraCaptureSessionCallback(), cameraHandler);
      } catch (CameraAccessException cameraEx) {
        CommonUtils.logError(TAG, "Could not create camera capture session.");
      }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
      CommonUtils.logInfo(TAG, "Camera disconnected.");
      // Releases session, device, surface and the base SurfaceTexture, so resumeCamera must be
      // called again to restart capture.
      pauseCamera();
    }

    @Override
    public void onError(CameraDevice camera, int error) {
      CommonUtils.logDebug(TAG, "Camera encountered error " + error);
      pauseCamera();
    }

    @Override
    public void onClosed(CameraDevice camera) {
      CommonUtils.logInfo(TAG, "Camera closed.");
      // pauseCamera closing the device leads back here. A close for a device that is no longer the
      // current one is ignored so that it cannot tear down a newer camera.
      if (camera == cameraDevice) {
        pauseCamera();
      }
    }
  }

  private class CameraCaptureSessionCallback extends CameraCaptureSession.StateCallback {
    @Override
    public void onConfigured(CameraCaptureSession session) {
      CommonUtils.logInfo(TAG, "Camera capture configuration complete.");
      // Stored first so that pauseCamera closes this session even if building the request below
      // fails.
      cameraCaptureSession = session;

      // pauseCamera may have released the surface between session creation and this callback on
      // the camera thread.
      if (cameraSurface == null) {
        CommonUtils.logInfo(TAG, "Capture session onReady: Surface is not ready yet.");
        return;
      }

      CaptureRequest.Builder previewRequestBuilder;
      try {
        previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
      } catch (CameraAccessException cameraEx) {
        CommonUtils.logError(TAG, "Could not create capture request with TEMPLATE_PREVIEW.");
        return;
      }
      previewRequestBuilder.addTarget(cameraSurface);
      // Recomputed for each configured session from the device's characteristics; -1 after a read
      // failure leaves the request's face detect mode at the template default.
      faceDetectMode = getFaceDetectMode(cameraDevice);
      if (faceDetectMode != -1) {
        previewRequestBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, faceDetectMode);
      }
      try {
        // The repeating request keeps sending preview frames into cameraSurface until the session
        // is closed by pauseCamera.
        session.setRepeatingRequest(
            previewRequestBuilder.build(), new CameraCaptureCallback(), cameraHandler);
      } catch (CameraAccessException cameraEx) {
        CommonUtils.logError(TAG, "Could not set repeating request for camera capture.");
        return;
      }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
      CommonUtils.logError(TAG, "Camera capture configuration failed.");
      // Kept even though configuration failed, so that pauseCamera still closes this session.
      cameraCaptureSession = session;
    }

    @Override
    public void onReady(CameraCaptureSession session) {
      CommonUtils.logInfo(TAG, "Camera capture ready.");
    }
  }

  /**
   * Callback for setRepeatingRequest; logs detected faces.
   */
  private class CameraCaptureCallback extends CameraCaptureSession.CaptureCallback {
    @Override
    public void onCaptureStarted(
        CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
    }

    @Override
    public void onCaptureCompleted(
        CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
      // The faces result is absent when face detection is off or not reported, hence the null
      // check before logging.
      Face[] faces = result.get(CaptureResult.STATISTICS_FACES);
      if (faces != null && faces.length > 0) {
        CommonUtils.logInfo(TAG, "Found faces " + Arrays.toString(faces));
      }
    }

    @Override
    public void onCaptureFailed(
        CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
      CommonUtils.logInfo(TAG, "Camera capture failed.");
    }
  }
}

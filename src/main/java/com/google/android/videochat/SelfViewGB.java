/*
 * Shows the camera preview in a SurfaceView layered as a media overlay. On construction it takes
 * the shared CameraInterface and its camera manager. The surface callbacks then give the holder to
 * the manager when the surface is created, clear it when the surface is destroyed, and reapply the
 * stored device orientation on creation and on every change.
 */
package com.google.android.videochat;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.videochat.util.LogUtil;

@TargetApi(9)
public final class SelfViewGB extends SurfaceView {
    private static final String TAG = "vclib";
    private CameraInterface mCameraInterface;
    CameraManagerGingerbread mCameraManager;
    int mDeviceOrientation;
    private final SurfaceHolder.Callback mSurfaceHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            LogUtil.LOGD(SelfViewGB.TAG, "surfaceDestroyed");
            SelfViewGB.this.mCameraManager.setPreviewSurfaceHolder(null);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            LogUtil.LOGD(SelfViewGB.TAG, "surfaceCreated");
            SelfViewGB.this.mCameraManager.setPreviewSurfaceHolder(holder);
            // setRotation acts only when the value differs from the manager's last one.
            SelfViewGB.this.mCameraManager.setRotation(SelfViewGB.this.mDeviceOrientation);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtil.LOGD(SelfViewGB.TAG, "surfaceChanged");
            SelfViewGB.this.mCameraManager.setRotation(SelfViewGB.this.mDeviceOrientation);
        }
    };

    public SelfViewGB(Context context) {
        this(context, null);
    }

    public SelfViewGB(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public SelfViewGB(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    /**
     * Only stored; it reaches the camera at the next surface creation or change.
     */
    public void setDeviceOrientation(int orientation) {
        this.mDeviceOrientation = orientation;
    }

    public CameraInterface getCamera() {
        return this.mCameraInterface;
    }

    private void init() {
        LogUtil.LOGD(TAG, "init");
        this.mCameraInterface = CameraInterface.getInstance();
        // The shared manager is cast to the API level 9 type, so init depends on CameraInterface
        // supplying that type.
        this.mCameraManager = (CameraManagerGingerbread) this.mCameraInterface.getCameraManager();
        // Places this surface above other media surfaces but below the window.
        setZOrderMediaOverlay(true);
        SurfaceHolder holder = getHolder();
        holder.setType(3);
        holder.addCallback(this.mSurfaceHolderCallback);
    }
}

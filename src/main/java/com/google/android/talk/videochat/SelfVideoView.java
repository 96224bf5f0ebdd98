/*
 * Provides the surface for the local camera preview and keeps the camera manager's preview target
 * in step with that surface's lifetime. Every constructor runs init, which registers the view as
 * its holder's callback. Creation and change pass the holder to the camera manager, and
 * destruction passes null instead.
 */
package com.google.android.talk.videochat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.talk.TalkApp;
import com.google.android.videochat.CameraManagerGingerbread;

public class SelfVideoView extends SurfaceView
        implements SurfaceHolder.Callback {

    private SurfaceHolder mHolder;
    private final String TAG = "SelfVideoView";


    public SelfVideoView(Context context) {
        super(context);
        init();
    }

    public SelfVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelfVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        TalkApp.LOGV(TAG, "SelfViewView.init");
        // Puts this surface above other media surfaces in the window, so the self view can sit
        // over another video view.
        setZOrderMediaOverlay(true);
        mHolder = getHolder();
        // Camera preview needed push-buffer surfaces on older platform releases; newer ones ignore
        // this setting.
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mHolder.addCallback(this);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        TalkApp.LOGV(TAG, "SelfViewView.surfaceCreated");
        CameraManagerGingerbread.getInstance().setPreviewSurfaceHolder(mHolder);
    }

    public void surfaceChanged(SurfaceHolder holder, int format,
            int width, int height) {
        TalkApp.LOGV(TAG, "SelfViewView.surfaceChanged");
        // The holder is sent again on every size or format change, not only at creation.
        CameraManagerGingerbread.getInstance().setPreviewSurfaceHolder(mHolder);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        TalkApp.LOGV(TAG, "SelfViewView.surfaceDestroyed");
        CameraManagerGingerbread.getInstance().setPreviewSurfaceHolder(null);
    }
}

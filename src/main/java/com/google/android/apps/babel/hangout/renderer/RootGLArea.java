/*
 * Composes the call's GL drawing surface from three sub-areas (a participant tray, a focused
 * endpoint and the self view) and forwards each lifecycle and surface callback to all three. The
 * tray and the focused area share one lock over the remote participant data and hold references to
 * each other. The self area's class is chosen by OS version. Lifecycle calls must come on the main
 * thread, while each frame is prepared and drawn under the shared lock.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.opengl.GLES20;
import android.util.Log;

import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.OsUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class RootGLArea extends GLView.GLArea {

    private final SelfGLArea<?> mSelfGLArea;
    private final ParticipantTrayGLArea mParticipantTrayGLArea;
    private final FocusedEndpointGLArea mFocusedEndpointGLArea;
    private final GLView.GLAreaHost mGLAreaHost;

    /*
     * The remote participant data structure is protected by this lock.
     */
    private final Object mRemoteParticipantsLock = new Object();

    public RootGLArea(GLView.GLAreaHost glAreaHost) {
        LogUtil.v("Babel", "RootGLArea constructor");
        // The tray is built first because the focused area's constructor takes it. The focused
        // area is then handed back to the tray, so each can reach the other. Both guard the remote
        // participant data with mRemoteParticipantsLock.
        mParticipantTrayGLArea = new ParticipantTrayGLArea(
                glAreaHost, mRemoteParticipantsLock);
        mFocusedEndpointGLArea = new FocusedEndpointGLArea(
                glAreaHost, mParticipantTrayGLArea, mRemoteParticipantsLock);
        mParticipantTrayGLArea.setFocusedEndpointGLArea(mFocusedEndpointGLArea);
        // ICS and later get SelfGLAreaICS, older releases SelfGLAreaGB. Both are held as
        // SelfGLArea<?>, so callers such as getSelfGLArea don't depend on which one was built.
        if (OsUtil.isAtLeastICS()) {
            mSelfGLArea = new SelfGLAreaICS(glAreaHost);
        } else {
            mSelfGLArea = new SelfGLAreaGB(glAreaHost);
        }
        mGLAreaHost = glAreaHost;
    }

    SelfGLArea<?> getSelfGLArea() {
        return mSelfGLArea;
    }

    FocusedEndpointGLArea getFocusedEndpointGLArea() {
        return mFocusedEndpointGLArea;
    }

    @Override
    public void onStart() {
        // Each lifecycle method asserts the main thread and then forwards in the same order: tray,
        // focused endpoint, self.
        Assert.isMainThread();
        mParticipantTrayGLArea.onStart();
        mFocusedEndpointGLArea.onStart();
        mSelfGLArea.onStart();
    }

    @Override
    public void onResume() {
        Assert.isMainThread();
        mParticipantTrayGLArea.onResume();
        mFocusedEndpointGLArea.onResume();
        mSelfGLArea.onResume();
    }

    @Override
    public void onPause() {
        Assert.isMainThread();
        mParticipantTrayGLArea.onPause();
        mFocusedEndpointGLArea.onPause();
        mSelfGLArea.onPause();
    }

    @Override
    public void onStop() {
        Assert.isMainThread();
        mParticipantTrayGLArea.onStop();
        mFocusedEndpointGLArea.onStop();
        mSelfGLArea.onStop();
    }

    @Override
    public void onDestroy() {
        Assert.isMainThread();
        mParticipantTrayGLArea.onDestroy();
        mFocusedEndpointGLArea.onDestroy();
        mSelfGLArea.onDestroy();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Color and depth are cleared every frame, and blending is switched off before any
        // sub-area draws.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glDisable(GLES20.GL_BLEND);

        // Prepare the sub-GLAreas for drawing within a single lock to the
        // remote participant data structure.
        synchronized (mRemoteParticipantsLock) {
            // Preparing and drawing happen inside one synchronized block, so the participant data
            // each area prepared cannot change before it is drawn.
            mFocusedEndpointGLArea.preDrawFrameLocked();
            mParticipantTrayGLArea.preDrawFrameLocked();

            // Draw the focused endpoint first, then the self video, then the tray.
            mFocusedEndpointGLArea.onDrawFrame(gl);
            mSelfGLArea.onDrawFrame(gl);
            mParticipantTrayGLArea.onDrawFrame(gl);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        LogUtil.v("Babel", "RootGLArea.onSurfaceCreated");
        mParticipantTrayGLArea.onSurfaceCreated(gl, config);
        mFocusedEndpointGLArea.onSurfaceCreated(gl, config);
        mSelfGLArea.onSurfaceCreated(gl, config);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "RootGLArea.onSurfaceChanged " + width + "x" + height);
        }
        // The base class is updated before the sub-areas. The host's video animator then gets the
        // same width and height as its viewport.
        super.onSurfaceChanged(gl, width, height);
        mParticipantTrayGLArea.onSurfaceChanged(gl,  width, height);
        mFocusedEndpointGLArea.onSurfaceChanged(gl,  width, height);
        mSelfGLArea.onSurfaceChanged(gl,  width, height);
        mGLAreaHost.getVideoAnimator().setViewportSize(width, height);
    }

}

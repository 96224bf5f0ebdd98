package com.google.android.apps.babel.hangout.renderer;

import android.opengl.GLSurfaceView;

import com.google.android.videochat.util.VideoChatSupport;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GL view's renderer: draws the call screen's areas, under one root area, on the GL thread.
 */
final class GLRenderer implements GLSurfaceView.Renderer {
    private final GLView.GLAreaHost host;
    private final RootGLArea rootArea;
    private final RenderTarget<?> renderTarget;
    private volatile boolean stopped;

    GLRenderer(GLView.GLAreaHost host) {
        this.host = host;
        rootArea = new RootGLArea(host);
        renderTarget = VideoChatSupport.isSupported()
                ? new EffectsGLRenderer(host, (SelfGLAreaICS) rootArea.getSelfGLArea())
                : new RenderTarget<Void>(host);
    }

    RenderTarget<?> getRenderTarget() {
        return renderTarget;
    }

    /** Starts the areas; main thread. */
    void onResume() {
        rootArea.onStart();
        rootArea.onResume();
    }

    /** Stops the areas; main thread. */
    void pause() {
        rootArea.onPause();
        rootArea.onStop();
    }

    void release() {
        rootArea.onDestroy();
    }

    void start() {
        stopped = false;
    }

    void stop() {
        stopped = true;
    }

    /** Switches letterboxing of the focused video and lays it out again on the GL thread. */
    void toggleLetterbox() {
        final FocusedEndpointGLArea focusedArea = rootArea.getFocusedEndpointGLArea();
        focusedArea.toggleLetterbox();
        host.queueEventForGLThread(new Runnable() {
            @Override
            public void run() {
                focusedArea.refreshLayout();
            }
        });
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        rootArea.onSurfaceCreated(gl, config);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        rootArea.onSurfaceChanged(gl, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!stopped) {
            rootArea.onDrawFrame(gl);
        }
    }
}

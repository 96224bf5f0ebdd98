package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.hangout.HangoutFragment;
import com.google.android.apps.babel.hangout.MenuController;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.RendererManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Surface view that renders the hangout video with OpenGL ES 2. What it draws is split into
 * GL areas (self video, focused video, participant tray) under one root area.
 */
public class GLView extends GLSurfaceView implements HangoutFragment.ComponentView,
        GLSurfaceView.Renderer {
    /**
     * A part of the GL view. Lifecycle calls come on the main thread, surface and draw calls on
     * the GL thread.
     */
    abstract static class GLArea {
        /** Size of the GL surface, in pixels. */
        protected int viewWidth;
        protected int viewHeight;

        public void onStart() {
        }

        public void onResume() {
        }

        public void onPause() {
        }

        public void onStop() {
        }

        public void onDestroy() {
        }

        public void requestLayout() {
        }

        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        public void onSurfaceChanged(GL10 gl, int width, int height) {
            viewWidth = width;
            viewHeight = height;
        }

        public abstract void onDrawFrame(GL10 gl);
    }

    /**
     * What the GL view offers its areas.
     */
    interface GLAreaHost {
        Context getContext();

        GLView getGLView();

        RendererManager getRendererManager();

        /** The view group that holds the GL view and the views laid over it. */
        ViewGroup getParent();

        View getFragmentRootView();

        HangoutFragment.ComponentViewHost getComponentViewHost();

        MenuController getMenuController();

        VideoAnimator getVideoAnimator();

        void queueEventForGLThread(Runnable event);

        void queueEventForMainThread(Runnable event);

        /** Whether the self video fills the view, as before joining. */
        boolean selfShouldBeInVanity();
    }

    private final RendererManager mRendererManager = new RendererManager();
    private final GLAreaHost mGLAreaHost = new AreaHost();
    private HangoutFragment mHangoutFragment;
    private HangoutFragment.ComponentViewHost mComponentViewHost;
    private VideoAnimator mVideoAnimator;
    private RootGLArea mRootGLArea;

    public GLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLView(Context context) {
        super(context);
    }

    /**
     * Ties the view to the call screen; called before the screen's parts are created.
     */
    public final void initialize(HangoutFragment hangoutFragment) {
        mHangoutFragment = hangoutFragment;
    }

    @Override
    public void onCreateView(VideoAnimator videoAnimator, EffectsController effectsController) {
        // An OpenGL ES 2 context must be requested before setRenderer is called;
        // GLSurfaceView does not accept it afterwards.
        setEGLContextClientVersion(2);
        mVideoAnimator = videoAnimator;
        mRootGLArea = new RootGLArea(mGLAreaHost);
        // setRenderer starts the GL thread and may be called only once per view.
        setRenderer(this);
        setRenderMode(RENDERMODE_CONTINUOUSLY);
    }

    @Override
    public void onStart(HangoutFragment.ComponentViewHost componentViewHost) {
        mComponentViewHost = componentViewHost;
        mRootGLArea.onStart();
        super.onResume();
        mRootGLArea.onResume();
    }

    @Override
    public void onStop() {
        // The reverse of onStart: the areas pause first, then the surface view.
        mRootGLArea.onPause();
        super.onPause();
        mRootGLArea.onStop();
    }

    @Override
    public void onUiStateChanged(int uiState) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRootGLArea != null) {
            mRootGLArea.onDestroy();
            mRendererManager.release();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mRootGLArea.onSurfaceCreated(gl, config);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mRootGLArea.onSurfaceChanged(gl, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        mRootGLArea.onDrawFrame(gl);
    }

    /**
     * Maps Surface.ROTATION_* values to degrees, e.g. 1 gives 90. Any other value is logged and
     * treated as 0.
     */
    static int surfaceRotationEnumToDegress(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
        }
        BabelLog.e("Babel", "Bad rotation " + rotation);
        return 0;
    }

    /**
     * The host the areas see: the view, its parent and the call screen.
     */
    private class AreaHost implements GLAreaHost {
        @Override
        public Context getContext() {
            return GLView.this.getContext();
        }

        @Override
        public GLView getGLView() {
            return GLView.this;
        }

        @Override
        public RendererManager getRendererManager() {
            return mRendererManager;
        }

        @Override
        public ViewGroup getParent() {
            return (ViewGroup) GLView.this.getParent();
        }

        @Override
        public View getFragmentRootView() {
            return GLView.this.getRootView();
        }

        @Override
        public HangoutFragment.ComponentViewHost getComponentViewHost() {
            return mComponentViewHost;
        }

        @Override
        public MenuController getMenuController() {
            return mHangoutFragment.getMenuController();
        }

        @Override
        public VideoAnimator getVideoAnimator() {
            return mVideoAnimator;
        }

        @Override
        public void queueEventForGLThread(Runnable event) {
            queueEvent(event);
        }

        @Override
        public void queueEventForMainThread(Runnable event) {
            post(event);
        }

        @Override
        public boolean selfShouldBeInVanity() {
            return mHangoutFragment.getUiState() != 2;
        }
    }
}

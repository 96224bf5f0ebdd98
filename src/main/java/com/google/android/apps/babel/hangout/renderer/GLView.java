package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.hangout.CallController;
import com.google.android.apps.babel.hangout.GlobalCallStateMonitor;
import com.google.android.apps.babel.hangout.HangoutActivity;
import com.google.android.apps.babel.hangout.HangoutFragment;
import com.google.android.apps.babel.hangout.MenuController;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.RendererManager;
import com.google.android.videochat.util.VideoChatSupport;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Surface view that renders the hangout video with OpenGL ES 2.
 */
public class GLView extends GLSurfaceView implements HangoutFragment.ComponentView {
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

    // Internal
    private LoaderManager loaderManager;
    private ViewListener viewListener;

    // Exposed
    ViewGroup container;
    RendererManager rendererManager;
    GLRenderer glRenderer;
    VideoAnimator selfFrame;
    CallController callController;
    HangoutFragment.ComponentViewHost callback;
    final Handler uiHandler = new Handler();
    final GlobalCallStateMonitor hangoutState = GlobalCallStateMonitor.getInstance();

    /** Event handler shared with the renderer. */
    private final GLEventHandler glEventHandler = new GLEventHandler(this);

    /** The currently selected renderer target. */
    RenderTarget<?> renderTarget;

    public GLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLView(Context context) {
        super(context);
    }

    public final void initialize(LoaderManager loaderManager, CallController controller,
            ViewGroup hangoutContainer) {
        // An OpenGL ES 2 context must be requested before setRenderer is called further down;
        // GLSurfaceView does not accept it afterwards.
        setEGLContextClientVersion(2);

        container = hangoutContainer;
        rendererManager = new RendererManager();
        // glRenderer is assigned only later in this method, so a non-null value here means
        // initialize already ran. The call is logged and then carries on.
        if (glRenderer != null) {
          BabelLog.e("Babel", "GLView.initialize called twice!");
        }

        this.loaderManager = loaderManager;
        viewListener = new ViewListener(this);

        // The camera-backed self frame is used only where video chat is supported.
        if (VideoChatSupport.isSupported()) {
            selfFrame = new VideoAnimatorICS(getContext(), false);
        } else {
            selfFrame = new VideoAnimator(getContext(), false);
        }

        callController = controller;

        glRenderer = new GLRenderer(glEventHandler);
        // When effects are supported, getEffectsState and setEffectsCallback cast this target to
        // EffectsGLRenderer.
        renderTarget = glRenderer.getRenderTarget();

        // setRenderer starts the GL thread and may be called only once per view. setRenderMode
        // needs that thread, so it must come after.
        setRenderer(glRenderer);
        setRenderMode(RENDERMODE_CONTINUOUSLY);

        // selfFrame and viewListener are both created above, so the controller never receives null
        // for either.
        callController.attach(selfFrame, viewListener);

        setOnClickListener(new ClickListener(this));
        // The long-click handler is installed only when verbose logging is on.
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            setOnLongClickListener(new LongClickListener(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // View.getHandler returns null until the view is attached, so the camera self frame gets
        // its handler here rather than in initialize.
        if (selfFrame instanceof VideoAnimatorICS) {
            ((VideoAnimatorICS) selfFrame).setMainThreadHandler(getHandler());
        }
    }

    @Override
    public void onCreateView(VideoAnimator videoAnimator, EffectsController effectsController) {
    }

    @Override
    public final void onStart(HangoutFragment.ComponentViewHost cb) {
        callback = cb;
        // The renderer resumes before the surface view. This requires initialize to have run,
        // because glRenderer is null until then.
        glRenderer.onResume();
        super.onResume();
    }

    /**
     * Puts the rendering loop in motion.
     */
    public final void startRendering() {
        glRenderer.start();
    }

    @Override
    public final void onUiStateChanged(int uiState) {
    }

    /**
     * Informs the rendering loop that it should stop.
     */
    public final void stopRendering() {
        glRenderer.stop();
    }

    @Override
    public final void onStop() {
        // This runs in the reverse order of onStart: the surface view pauses first, then the
        // renderer.
        super.onPause();
        glRenderer.pause();
    }

    /**
     * Releases the renderers.
     */
    public final void releaseRenderers() {
        glRenderer.release();
        rendererManager.release();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (glRenderer != null) {
            releaseRenderers();
        }
    }

    public final ViewListener getListener() {
        return viewListener;
    }

    /**
     * Returns the effects state of the render target, or 0 when effects are not supported.
     */
    public final int getEffectsState() {
        // Returns 0 without touching renderTarget when unsupported. When supported, a target of
        // any other type throws ClassCastException.
        return VideoChatSupport.isSupported()
                ? ((EffectsGLRenderer) renderTarget).getState()
                : 0;
    }

    /**
     * Passes the effects callback to the render target when effects are supported.
     */
    public final void setEffectsCallback(EffectsController.StateCallback callback) {
        if (VideoChatSupport.isSupported()) {
            ((EffectsGLRenderer) renderTarget).setEffectsCallback(callback);
        } else {
            BabelLog.w("Babel", "Trying to set effects callback on OS < ICS");
        }
    }

    public final void placeSelfSmall() {
        // While the event handler is disabled, the self frame is not moved.
        if (!glEventHandler.isDisabled()) {
            selfFrame.placeSelfFrameInSmallCorner(1);
        }
    }

    public final void placeSelfLarge() {
        if (!glEventHandler.isDisabled()) {
            selfFrame.placeSelfFrameInLargeCorner(1);
        }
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
     * The host the areas see: the view, its parent and the call screen. Shared with the renderer.
     */
    static final class GLEventHandler implements GLAreaHost {
        private final GLView view;

        GLEventHandler(GLView view) {
            this.view = view;
        }

        /** Disabled until the call screen has started the view. */
        boolean isDisabled() {
            return view.callback == null;
        }

        @Override
        public Context getContext() {
            return view.getContext();
        }

        @Override
        public GLView getGLView() {
            return view;
        }

        @Override
        public RendererManager getRendererManager() {
            return view.rendererManager;
        }

        @Override
        public ViewGroup getParent() {
            return (ViewGroup) view.getParent();
        }

        @Override
        public View getFragmentRootView() {
            return view.container;
        }

        @Override
        public HangoutFragment.ComponentViewHost getComponentViewHost() {
            return view.callback;
        }

        @Override
        public MenuController getMenuController() {
            return ((HangoutActivity) view.getContext()).getMenuController();
        }

        @Override
        public VideoAnimator getVideoAnimator() {
            return view.selfFrame;
        }

        @Override
        public void queueEventForGLThread(Runnable event) {
            view.queueEvent(event);
        }

        @Override
        public void queueEventForMainThread(Runnable event) {
            view.uiHandler.post(event);
        }

        @Override
        public boolean selfShouldBeInVanity() {
            return view.callback.getUiState() != 2;
        }
    }

    /** Kept by the call controller; the view's side of the call. */
    public static final class ViewListener {
        ViewListener(GLView view) {
        }
    }

    /** A tap on the video shows or hides the menus. */
    private static final class ClickListener implements OnClickListener {
        private final GLView view;

        ClickListener(GLView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            view.glEventHandler.getMenuController().toggleMenu();
        }
    }

    /** With verbose logging, a long press switches letterboxing of the focused video. */
    private static final class LongClickListener implements OnLongClickListener {
        private final GLView view;

        LongClickListener(GLView view) {
            this.view = view;
        }

        @Override
        public boolean onLongClick(View v) {
            view.glRenderer.toggleLetterbox();
            return true;
        }
    }
}

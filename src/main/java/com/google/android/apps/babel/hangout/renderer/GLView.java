package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.apps.babel.hangout.CallController;
import com.google.android.apps.babel.hangout.HangoutCallback;
import com.google.android.apps.babel.hangout.HangoutState;
import com.google.android.apps.babel.hangout.HangoutViewListener;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.RendererManager;
import com.google.android.videochat.util.VideoChatSupport;

/**
 * Surface view that renders the hangout video with OpenGL ES 2.
 */
public class GLView extends GLSurfaceView implements HangoutViewListener {
    // Internal
    private LoaderManager loaderManager;
    private ViewListener viewListener;

    // Exposed
    ViewGroup container;
    RendererManager rendererManager;
    GLRenderer glRenderer;
    SelfFrameRenderer selfFrame;
    CallController callController;
    HangoutCallback callback;
    final Handler uiHandler = new Handler();
    final HangoutState hangoutState = HangoutState.getInstance();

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
            selfFrame = new CameraSelfFrameRenderer(getContext());
        } else {
            selfFrame = new SelfFrameRenderer(getContext(), false);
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
        // Level 2 is Log.VERBOSE, so the long-click handler is installed only when verbose logging
        // is on.
        if (BabelLog.isLoggable("Babel", 2)) {
            setOnLongClickListener(new LongClickListener(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // View.getHandler returns null until the view is attached, so the camera self frame gets
        // its handler here rather than in initialize.
        if (selfFrame instanceof CameraSelfFrameRenderer) {
            ((CameraSelfFrameRenderer) selfFrame).setHandler(getHandler());
        }
    }

    @Override
    public final void setCallback(HangoutCallback cb) {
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
    public final void onOrientationChanged(int orientation) {
    }

    /**
     * Informs the rendering loop that it should stop.
     */
    public final void stopRendering() {
        glRenderer.stop();
    }

    @Override
    public final void pause() {
        // This runs in the reverse order of setCallback: the surface view pauses first, then the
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
    public final void setEffectsCallback(EffectsCallback callback) {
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
    static int rotationToDegrees(int rotation) {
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
}

package com.google.android.apps.hangouts.hangout.renderer;

import android.content.Context;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewGroup;

import com.google.android.libraries.hangouts.video.DecoderManager;
import com.google.android.libraries.hangouts.video.RendererManager;

import unnamed.BabelLog;
import unnamed.GLHost;
import unnamed.GLRenderer;
import unnamed.GLViewClickListener;
import unnamed.GLViewLongClickListener;
import unnamed.HostView;
import unnamed.LogConfig;
import unnamed.RenderCallback;
import unnamed.RenderState;
import unnamed.ViewHost;

/**
 * GL surface view that hosts the video renderer.
 */
public class GLView extends GLSurfaceView implements HostView {
  private RendererManager rendererManager;
  private DecoderManager decoderManager;
  private GLRenderer renderer;
  private ViewGroup container;
  private RenderState renderState;
  private RenderCallback callback;
  private ViewHost host = null;
  private final GLHost surfaceCallbacks = new GLHost(this);
  private final Handler mainHandler = new Handler();
  /**
   * Fixed to false by the static initializer, so initialize never installs the long-click
   * listener.
   */
  public static final boolean longClickEnabled;

  static {
    LogConfig logConfig = BabelLog.logConfig;
    longClickEnabled = false;
  }

  /**
   * These static accessors return the private fields as they are. Everything except the main
   * handler is null until initialize runs.
   */
  public static RenderCallback getCallback(GLView view) {
    return view.callback;
  }

  public static Handler getMainHandler(GLView view) {
    return view.mainHandler;
  }

  public static RendererManager getRendererManager(GLView view) {
    return view.rendererManager;
  }

  public static DecoderManager getDecoderManager(GLView view) {
    return view.decoderManager;
  }

  public static RenderState getRenderState(GLView view) {
    return view.renderState;
  }

  public static ViewHost getHost(GLView view) {
    return view.host;
  }

  public static GLRenderer getRenderer(GLView view) {
    return view.renderer;
  }

  public GLView(Context context) {
    super(context);
  }

  public GLView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Initialize the HostView from the view host
   *
   * @param host The view host
   * @param container The container for GL views
   */
  public void initialize(ViewHost host, ViewGroup container) {
    // GLSurfaceView requires the client version to be set before setRenderer. Moving this line
    // below setRenderer makes it throw.
    setEGLContextClientVersion(2);
    this.container = container;
    this.rendererManager = new RendererManager();
    this.decoderManager = new DecoderManager();
    // A second call is only logged. Execution continues and creates new managers, render state and
    // renderer.
    if (this.renderer != null) {
      BabelLog.warn("Babel", "GLView.initialize called twice!");
    }
    this.renderState = new RenderState();
    this.host = host;
    this.renderer = new GLRenderer(surfaceCallbacks);
    setRenderer(renderer);
    // Frames are drawn repeatedly rather than only on requestRender, so time-based state in the
    // renderer keeps advancing.
    setRenderMode(RENDERMODE_CONTINUOUSLY);
    // The render state is shared with the host. It must be set after this.host is assigned above.
    this.host.setRenderState(renderState);
    setOnClickListener(new GLViewClickListener(this));
    if (longClickEnabled) {
      setOnLongClickListener(new GLViewLongClickListener(this));
    }
  }

  /**
   * Attach a callback
   *
   * @param callback The callback to attach
   */
  @Override
  public void attachCallback(RenderCallback callback) {
    // The callback is stored before rendering starts. The GLSurfaceView render thread is resumed
    // last, after the renderer is started.
    this.callback = callback;
    renderer.start();
    super.onResume();
  }

  /**
   * Suspend rendering. This delegate to the renderer
   */
  public void suspendRendering() {
    renderer.suspend();
  }

  @Override
  public void onStatusChanged(int status) {
  }

  /**
   * Passes the new configuration on to the renderer.
   *
   * @param config The new configuration
   */
  @Override
  public void onConfigurationChanged(Configuration config) {
    renderer.onConfigurationChanged(config);
  }

  /**
   * Resume rendering. This delegate to the renderer
   */
  public void resumeRendering() {
    renderer.resume();
  }

  /**
   * Pause the surface renderer
   */
  @Override
  public void onPauseHost() {
    // This is the reverse of attachCallback: the GLSurfaceView is paused before the renderer.
    super.onPause();
    renderer.pause();
  }

  /**
   * Releases the renderer and the renderer and decoder managers.
   */
  public void releaseResources() {
    // The renderer is released before the renderer and decoder managers.
    renderer.release();
    rendererManager.release();
    decoderManager.release();
  }

  /**
   * Stop the surface renderer
   */
  public void stopRendering() {
    renderer.stop();
  }

  /**
   * Maps a display rotation value to a rotation in degrees. Unknown values are
   * logged and map to 0.
   *
   * @param rotation the display rotation value
   * @return the rotation in degrees
   */
  public static int rotationToDegrees(int rotation) {
    switch (rotation) {
      case Surface.ROTATION_0 :
        return 0;
      case Surface.ROTATION_90 :
        return 90;
      case Surface.ROTATION_180 :
        return 180;
      case Surface.ROTATION_270 :
        return 270;
      default :
        BabelLog.warn("Babel", "Bad rotation " + rotation);
        return 0;
    }
  }
}

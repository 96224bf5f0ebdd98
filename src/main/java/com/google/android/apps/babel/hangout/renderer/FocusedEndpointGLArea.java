package com.google.android.apps.babel.hangout.renderer;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.hangout.GlobalCallStateMonitor;
import com.google.android.apps.babel.hangout.HangoutState;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.util.Assert;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the video of the focused participant of a Hangout.
 */
final class FocusedEndpointGLArea extends GLView.GLArea {
    /** Largest fraction of the video that may be cut off instead of letterboxing. */
    private static float letterboxThreshold = 0.5f;

    private final GlobalCallStateMonitor callStateMonitor = GlobalCallStateMonitor.getInstance();
    /** Listens for session changes. */
    private final StateListener stateListener = new StateListener();

    /** Renderer responsible for drawing the video texture */
    private final TextureRenderer mainVideoRenderer;

    protected final GLView.GLAreaHost glAreaHost;
    /**
     * Lock shared with the tray area and FocusedView; it guards focusedArea, needsUpdate and the
     * layout values across the UI and GL threads.
     */
    final Object mLock;
    final ParticipantTrayGLArea trayArea;
    private final View focusedView;
    // The top-level view for GLView, needed to find out the layout size.
    final ViewGroup rootView;

    // Keep a pointer to the currently-rendered area so we can update the
    // texture when necessary.
    /**
     * The participant area that we are currently rendering.
     */
    private ParticipantGLArea focusedArea;

    // What size rect, in pixels, to draw the active endpoint texture
    private final Rect letterboxRect = new Rect();

    /** Renderer responsible for drawing the letterbox bars. */
    private final LetterboxRenderer letterboxRenderer;

    /** Scratch rect for letterbox rendering. */
    private final Rect scratchRect = new Rect();

    /** Whether an endpoint texture update is needed. */
    private boolean needsUpdate;

    private boolean initialized;

    /**
     * Height the video may use, in pixels: the view height, cut at the top of a visible call bar.
     * FocusedView writes it on layout and the GL thread reads it.
     */
    volatile int usableHeight;

    volatile int usableWidth;

    /** Whether we should do Letterboxing at all. */
    private boolean letterboxEnabled = true;

    /**
     * Creates the area and adds a view to the root view that tracks its layout.
     */
    public FocusedEndpointGLArea(GLView.GLAreaHost glAreaHost, ParticipantTrayGLArea trayArea, Object lock) {
        this.glAreaHost = glAreaHost;
        mLock = lock;
        this.trayArea = trayArea;
        mainVideoRenderer = new TextureRenderer("Main video");
        letterboxRenderer = new LetterboxRenderer("Letterbox renderer");
        rootView = (ViewGroup) glAreaHost.getGLView().getRootView();
        focusedView = new FocusedView(this, rootView.getContext());
        // The tracking view sits in the root view so its onLayout runs on every layout pass and
        // refreshes usableWidth and usableHeight.
        rootView.addView(focusedView);
    }

    @Override
    public final void onStart() {
        Assert.isMainThread();

        // Listen for session changes
        callStateMonitor.addListener(stateListener);
    }

    @Override
    public final void onStop() {
        Assert.isMainThread();
        callStateMonitor.removeListener(stateListener);

        synchronized (mLock) {
            // Forget the focused area
            focusedArea = null;
            // With no focused area there is no texture to bind.
            needsUpdate = false;
        }
    }

    @Override
    public final void requestLayout() {
        focusedView.requestLayout();
    }

    final void toggleLetterbox() {
        letterboxEnabled = !letterboxEnabled;
    }

    /**
     * Picks the area shown full-size. The order is the area showing the pinned endpoint (or the
     * loudest speaker when none is pinned), then the tray's default area, then any area. The
     * result is null when no hangout is on. UI thread only.
     */
    final void updateFocusedEndpoint() {
        Assert.isMainThread();
        synchronized (mLock) {
            HangoutState hangoutState = callStateMonitor.getHangoutState();
            ParticipantGLArea newFocusedArea = null;
            ParticipantGLArea oldFocusedArea = focusedArea;
            focusedArea = null;
            if (hangoutState != null) {
                Endpoint focusedEndpoint = hangoutState.getPinnedEndpoint();
                if (focusedEndpoint == null) {
                    focusedEndpoint = hangoutState.getLoudestSpeaker();
                }
                if (focusedEndpoint != null) {
                    // Look to see if any area is displaying the
                    // focusedEndpoint.
                    newFocusedArea = trayArea.findArea(focusedEndpoint.getEndpointMucJid());
                }

                // Otherwise fall back to the tray's other areas
                if (newFocusedArea == null) {
                    newFocusedArea = trayArea.getDefaultArea();
                }
                if (newFocusedArea == null) {
                    newFocusedArea = trayArea.getAnyArea();
                }
            }
            focusedArea = newFocusedArea;
            // Identity comparison: focus marks and the texture rebind change only when the area
            // itself changes.
            if (newFocusedArea != oldFocusedArea) {
                // Move the focus mark to the new area
                if (oldFocusedArea != null) {
                    oldFocusedArea.setIsFocusedLocked(false);
                }
                if (newFocusedArea != null) {
                    newFocusedArea.setIsFocusedLocked(true);
                }
                // onDrawFrame binds the new area's texture on the next frame.
                needsUpdate = true;
                trayArea.onFocusChanged();
            }
            // Always refresh the tray
            trayArea.invalidate();
        }
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface brings a new GL context, so both renderers are initialized again on the
        // next frame.
        initialized = false;
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // super is called before updateLayout, which reads viewWidth and viewHeight.
        super.onSurfaceChanged(gl, width, height);
        updateLayout();
    }

    /**
     * Computes letterboxRect and the video truncation from the usable size and the focused video's
     * aspect ratio. Must run off the UI thread. An empty rect makes onDrawFrame clear the whole
     * view.
     */
    private void updateLayout() {
        float oldScaleFactor = 0;
        float oldTruncationFraction = 0;
        int newPadding = 0;
        Assert.isNotMainThread();
        synchronized (mLock) {
            if (viewWidth > 0 && viewHeight > 0) {
                mainVideoRenderer.setViewSize(viewWidth, viewHeight);
                letterboxRenderer.setViewSize(viewWidth, viewHeight);
                if (focusedArea != null && usableWidth > 0 && usableHeight > 0) {
                    // Set the video layout
                    float displayAspectRatio = usableWidth / (float) usableHeight;
                    float videoAspectRatio = focusedArea.getTextureAspectRatioLocked();
                    // A zero, negative or NaN ratio means the video size is not known yet.
                    if (videoAspectRatio <= 0 || Float.isNaN(videoAspectRatio)) {
                        // No video size, set to nothing for now.
                        letterboxRect.set(0, 0, 0, 0);
                    } else {
                        float ratioError;
                        int horizontalPadding = 0;
                        // ratioError is the fraction of the video that filling the display would
                        // cut off. Example: display 1280x720 (1.78), video 3:4 (0.75): 1 -
                        // 0.75/1.78 = 0.58 > 0.5, so each side is padded by (1280 - 540) / 2 =
                        // 370. A 4:3 video gives 0.25, cut as 0.125 per edge.
                        if (displayAspectRatio > videoAspectRatio) {
                            // wider than video aspect ratio
                            ratioError = videoAspectRatio * ((1 / videoAspectRatio) - (1 / displayAspectRatio));
                            if (ratioError > letterboxThreshold && letterboxEnabled) {
                                // Letterbox: pad the sides so the whole video fits
                                horizontalPadding = (usableWidth - Math.round(videoAspectRatio * usableHeight)) / 2;
                            } else {
                                // Cut off part of the video to fill the display
                                oldTruncationFraction = ratioError / 2;
                            }
                        } else {
                            // narrower than video aspect ratio
                            ratioError = (videoAspectRatio - displayAspectRatio) / videoAspectRatio;
                            // Example: display 720x1280 (0.5625), video 4:3 (1.33): 1 -
                            // 0.5625/1.33 = 0.58, so top and bottom are padded by (1280 - 540) / 2
                            // = 370.
                            if (ratioError > letterboxThreshold && letterboxEnabled) {
                                // Letterbox: pad top and bottom so the whole video fits
                                newPadding = (usableHeight - Math.round(usableWidth / videoAspectRatio)) / 2;
                            } else {
                                // Cut off part of the video to fill the display
                                oldScaleFactor = ratioError / 2;
                            }
                        }
                        // Both values are locals reset to 0 on each call, so letterboxing also
                        // undoes a cut set by an earlier layout.
                        mainVideoRenderer.setSourceTextureClip(oldScaleFactor, oldTruncationFraction,
                                oldScaleFactor, oldTruncationFraction);
                        // Center the video
                        letterboxRect.set(horizontalPadding, newPadding, usableWidth - horizontalPadding, usableHeight - newPadding);
                    }
                } else {
                    // No endpoint - no video
                    letterboxRect.set(0, 0, 0, 0);
                }

            } else {
                // No view to layout on
                letterboxRect.set(0, 0, 0, 0);
            }
        }
    }

    /**
     * Same thread rule as updateLayout: never call this on the UI thread.
     */
    final void refreshLayout() {
        updateLayout();
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Renderers are initialized on the GL thread, where the context is current. The texture is
        // then rebound to the freshly initialized renderer.
        if (!initialized) {
            mainVideoRenderer.initGLContext();
            letterboxRenderer.initialize();
            initialized = true;
            needsUpdate = true;
        }

        if (needsUpdate && focusedArea != null) {
            // Point the video renderer at the focused area's texture
            mainVideoRenderer.setInputTextureName(focusedArea.getTextureLocked());
            needsUpdate = false;
        }
        if (focusedArea != null && !letterboxRect.isEmpty()) {
            // Erase the edges of the screen that aren't covered by the video

            if (letterboxRect.left > 0) {
                // Side bars span the full view height. Top and bottom bars only span between them,
                // so the corners are not drawn twice.
                scratchRect.set(0, 0, letterboxRect.left, viewHeight);
                letterboxRenderer.draw(scratchRect);
            }

            if (letterboxRect.right < viewWidth) {
                scratchRect.set(letterboxRect.right, 0, viewWidth, viewHeight);
                letterboxRenderer.draw(scratchRect);
            }

            if (letterboxRect.top > 0) {
                scratchRect.set(letterboxRect.left, 0, letterboxRect.right, letterboxRect.top);
                letterboxRenderer.draw(scratchRect);
            }

            // letterboxRect is in usable space, so when a call bar shortens usableHeight the strip
            // below the video, down to viewHeight, is cleared too.
            if (letterboxRect.bottom < viewHeight) {
                scratchRect.set(letterboxRect.left, letterboxRect.bottom, letterboxRect.right, viewHeight);
                letterboxRenderer.draw(scratchRect);
            }
            mainVideoRenderer.drawFrame(letterboxRect, 1.0F,
                    glAreaHost.getGLView().renderTarget.getTextureFade(true));
        } else if (viewHeight != 0 && viewWidth != 0){
            // Erase the entire screen.
            scratchRect.set(0, 0, viewWidth, viewHeight);
            letterboxRenderer.draw(scratchRect);
        }
    }

    /**
     * Only the focused area triggers a texture rebind and a new layout; other areas are ignored.
     */
    final void onParticipantTextureChanged(ParticipantGLArea endpointArea) {
        synchronized (mLock) {
            if (endpointArea == focusedArea) {
                needsUpdate = true;
            }
        }
    }

    /**
     * Lays the video out again before a frame that binds a new texture. GL thread, under the lock.
     */
    final void preDrawFrameLocked() {
        if (needsUpdate) {
            updateLayout();
        }
    }

    /** Picks the focused area again when endpoints come, go or change focus. */
    private class StateListener extends GlobalCallStateMonitor.HangoutStateListener {
        @Override
        public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
            updateFocusedEndpoint();
        }

        @Override
        public void onLoudestSpeakerUpdate(String updateType, int loudestSourceId) {
            updateFocusedEndpoint();
        }
    }
}

/*
 * Adapts CustomInputRenderer into a LocalVideoSource. It creates the renderer and hands the
 * renderer's SurfaceTexture to a SurfaceReadyCallback so that a producer can draw into it. On each
 * processFrame it latches new frames and throttles encoding to the requested frame rate. It also
 * serves as the renderer's thread callback, forwarding GL work to glManager.
 */
package com.google.android.libraries.hangouts.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

public class CustomVideoSource extends LocalVideoSource implements Renderer.RendererThreadCallback {
    private static final int DEFAULT_FRAMERATE = 30;
    private static final int DEFAULT_VIDEO_HEIGHT = 480;
    private static final int DEFAULT_VIDEO_WIDTH = 640;
    private static final long NS_PER_SECOND = TimeUnit.SECONDS.toNanos(1);
    SurfaceReadyCallback callback;
    private boolean initialized = false;
    private final Handler mainThreadHandler;
    /**
     * Earliest System.nanoTime at which processFrame may encode again.
     */
    private long nextEncodeNanos;
    private long nsPerFrame;
    public final CustomInputRenderer renderer;
    public Size size = new Size(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT);

    public interface SurfaceReadyCallback {
        void onReady(SurfaceTexture surfaceTexture);
    }

    public CustomVideoSource(Context context, RendererManager rendererManager, GlManager glManager, EncoderManager encoderManager, Participant participant) {
        super(glManager, participant);
        this.mainThreadHandler = new Handler(context.getMainLooper());
        this.renderer = rendererManager.createCustomInputRenderer(this, encoderManager);
    }

    /**
     * If the renderer is already initialized, the callback runs at once on the calling thread;
     * otherwise the first processFrame posts it to the main thread.
     */
    public void setEncodeParameters(Size size, int frameRate, SurfaceReadyCallback callback) {
        this.renderer.setSize(size);
        this.callback = callback;
        if (this.initialized && callback != null) {
            callback.onReady(this.renderer.getSurfaceTexture());
        }
        this.size = size;
        long j = NS_PER_SECOND;
        if (frameRate == 0) {
            frameRate = DEFAULT_FRAMERATE;
        }
        // Example: a frameRate of 0 falls back to 30, giving 1,000,000,000 / 30 = 33,333,333 ns
        // per frame.
        this.nsPerFrame = j / ((long) frameRate);
        if (this.shouldEncode) {
            maybeResetEncoder();
        }
    }

    @Override
    public void startEncoding() {
        super.startEncoding();
        maybeResetEncoder();
    }

    protected void maybeResetEncoder() {
        // Only re-requests encoding; setEncodeVideo ignores a repeated true, so an encoder that is
        // already running is not restarted.
        this.renderer.setEncodeVideo(true);
    }

    @Override
    public void release() {
        this.renderer.release();
    }

    @Override
    void processFrame() {
        // Lazy GL setup on the first frame. setSize follows initializeGLContext so that the new
        // SurfaceTexture gets the current size.
        if (!this.initialized) {
            this.renderer.initializeGLContext();
            this.initialized = true;
            this.renderer.setSize(this.size);
            if (this.callback != null) {
                this.mainThreadHandler.post(new Runnable() {
                    public void run() {
                        callback.onReady(renderer.getSurfaceTexture());
                    }
                });
            }
        }
        if (!this.isVideoMuted) {
            // Latches a frame on every unmuted call, even when encoding is skipped, so the texture
            // stays current.
            this.isDirty = this.renderer.drawTexture(null, null);
            long nanoTime = System.nanoTime();
            // The next deadline counts from the actual time, not the previous deadline. At 30 fps
            // with frames every 10 ms, frames at 0, 40 and 80 ms encode, and those in between are
            // skipped.
            if (nanoTime >= this.nextEncodeNanos) {
                this.nextEncodeNanos = this.nsPerFrame + nanoTime;
                if (this.shouldEncode) {
                    this.renderer.encodeFrame();
                }
            }
        }
    }

    @Override
    String getDebugName() {
        return "Custom";
    }

    @Override
    int getTextureName() {
        return this.renderer.getOutputTextureName();
    }

    @Override
    int getWidth() {
        return this.size.width;
    }

    @Override
    int getHeight() {
        return this.size.height;
    }

    @Override
    boolean isExternalTexture() {
        return true;
    }

    @Override
    public void queueEventForGLThread(Runnable event) {
        this.glManager.queueEvent(event);
    }

    @Override
    public void onOutputTextureNameChanged(int textureName) {
    }
}

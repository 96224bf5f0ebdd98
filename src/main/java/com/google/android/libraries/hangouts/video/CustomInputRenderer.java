/*
 * Receives frames through a SurfaceTexture bound to an external GL texture and optionally encodes
 * them. Encoding goes through a hardware encoder from EncoderManager, or, when none is returned,
 * through a software renderer instance created via RendererManager. initializeGLContext must run
 * on the GL thread before frames flow: it creates the texture and SurfaceTexture, and starts
 * encoding if that was already requested. The frame-available listener sets a flag under
 * mFrameLock, and drawTexture consumes that flag to latch the newest image. setEncodeVideo and
 * setSize post their start, stop and resize work to the GL thread, while release tears down
 * encoding and the SurfaceTexture and then deletes the texture on the GL thread.
 */
package com.google.android.libraries.hangouts.video;

import android.graphics.SurfaceTexture;

import java.io.PrintWriter;

import unnamed.CommonUtils;
import unnamed.DebugLog;
import unnamed.StopWatch;
import unnamed.ViewUtil;

public class CustomInputRenderer extends Renderer {
    private static final String TAG = "vclib";
    private Encoder mEncoder;
    private final EncoderManager mEncoderManager;
    /**
     * Guards mNewFrameReady, and in release also the teardown, because SurfaceTexture may call the
     * frame-available listener on a thread other than the GL thread that calls drawTexture.
     */
    final Object mFrameLock = new Object();
    boolean mNewFrameReady = false;
    private SurfaceTexture mSurfaceTexture;

    private boolean mShouldEncode = false;
    private final RendererFrameInputData mRendererFrameInputData = new RendererFrameInputData();
    private final StopWatch mEncodeStopWatch = new StopWatch("CustomInputRenderer.encode");
    /**
     * Default size used until setSize is called; initializeGLContext applies it as the
     * SurfaceTexture buffer size.
     */
    private Size mSize = new Size(320, 240);
    private boolean mIsEncoding = false;
    /**
     * Zero means no texture exists; release resets it to 0 after deleting the texture.
     */
    int mTextureName = 0;
    /**
     * -1 means no software encode renderer is instantiated; stopEncoding checks for it before
     * releasing.
     */
    private int mEncodeRendererID = -1;
    private final RendererThreadCallback mCallback;

    /**
     * Carries the capture timestamp that encodeFrame passes to renderFrame on the software path;
     * one instance is reused for every frame.
     */
    static class RendererFrameInputData {
        public long lastCameraFrameTimeNs;
    }

    public CustomInputRenderer(RendererManager manager, RendererThreadCallback renderThreadCallback, EncoderManager encoderManager) {
        mRendererManager = manager;
        mEncoderManager = encoderManager;
        mCallback = renderThreadCallback;
        mRendererManager.registerRendererForStats(this);
    }

    /**
     * Acts only on a change. If the SurfaceTexture does not exist yet, only the flag is stored,
     * and initializeGLContext starts encoding later.
     */
    public void setEncodeVideo(boolean shouldEncode) {
        if (mShouldEncode != shouldEncode) {
            mShouldEncode = shouldEncode;
            if (mSurfaceTexture != null) {
                if (mShouldEncode) {
                    mCallback.queueEventForGLThread(new Runnable() {
                        public void run() {
                            startEncoding();
                        }
                    });
                } else {
                    mCallback.queueEventForGLThread(new Runnable() {
                        public void run() {
                            stopEncoding();
                        }
                    });
                }
            }
        }
    }

    /**
     * Pushes mSize to whichever encoder path startEncoding chose: the software renderer through
     * its int params, or the hardware encoder through setInputSize with input and output both at
     * mSize. Must run on the GL thread.
     */
    final void updateSize() {
        if (mEncoder == null) {
            String valueOf = String.valueOf(this.mSize);
            DebugLog.log("vclib", new StringBuilder(String.valueOf(valueOf).length() + 31).append("Setting software encoder size: ").append(valueOf).toString());
            this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_indims", this.mSize.getEncodedDimensions());
            this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_inclip", 0);
            this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_outdims", this.mSize.getEncodedDimensions());
            this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_screencast", 1);
            return;
        }
        String valueOf = String.valueOf(this.mSize);
        DebugLog.log("vclib", new StringBuilder(String.valueOf(valueOf).length() + 41).append("Initializing hardware encoder with size: ").append(valueOf).toString());
        this.mEncoder.setInputSize(this.mSize.width, this.mSize.height, this.mSize.width, this.mSize.height, true);
    }

    /**
     * Does nothing while already encoding. Hardware is tried first, and a null encoder selects the
     * software path. That path needs a renderer reading from mTextureName, so this must run after
     * initializeGLContext has created the texture.
     */
    final void startEncoding() {
        if (!this.mIsEncoding) {
            this.mEncoder = this.mEncoderManager.createEncoder(this.mCallback);
            if (this.mEncoder == null) {
                this.mEncodeRendererID = this.mRendererManager.instantiateRenderer(0);
                // 36197 is GL_TEXTURE_EXTERNAL_OES
                this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_intextype", 36197);
                this.mRendererManager.initializeGLContext(this.mEncodeRendererID);
                this.mRendererManager.setIntParam(this.mEncodeRendererID, "sub_intex", this.mTextureName);
            } else {
                this.mEncoder.initializeGLContext();
            }
            // Sizing comes after the path is set up so that the chosen encoder gets the current
            // dimensions.
            updateSize();
            this.mIsEncoding = true;
        }
    }

    /**
     * Releases whichever path is active and restores the -1 and null sentinels, so a later
     * startEncoding builds everything afresh; a repeated call only clears mIsEncoding.
     */
    final void stopEncoding() {
        if (this.mEncoder != null) {
            this.mEncoder.release();
            this.mEncoder = null;
        }
        if (this.mEncodeRendererID != -1) {
            this.mRendererManager.releaseRenderer(this.mEncodeRendererID);
            this.mEncodeRendererID = -1;
        }
        this.mIsEncoding = false;
    }

    public SurfaceTexture getSurfaceTexture() {
        return this.mSurfaceTexture;
    }

    @Override
    public void initializeGLContext() {
        ViewUtil.checkGlThread();
        if (DebugLog.isLoggable()) {
            DebugLog.log("vclib", "CustomInputRenderer.initializeGLContext");
        }
        // Creates the texture name first because the SurfaceTexture is constructed around it, and
        // encoding reads from the same name.
        this.mTextureName = CommonUtils.createTexture();
        this.mSurfaceTexture = new SurfaceTexture(this.mTextureName);
        this.mSurfaceTexture.setDefaultBufferSize(this.mSize.width, this.mSize.height);
        this.mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // Only sets a flag, because updateTexImage has to be called on the GL thread,
                // which happens in drawTexture.
                synchronized (mFrameLock) {
                    mNewFrameReady = true;
                }
            }
        });
        // Covers setEncodeVideo(true) called before the SurfaceTexture existed, when no GL task
        // was posted.
        if (this.mShouldEncode) {
            startEncoding();
        }
    }

    public void setSize(Size size) {
        // Width is aligned down to a multiple of 8, height to an even number.
        Size size2 = new Size(size.width & -8, size.height & -2);
        if (!this.mSize.equals(size2)) {
            this.mSize = size2;
            // The encoder resize runs on the GL thread and only when encoding is requested. The
            // SurfaceTexture buffer size is updated directly.
            if (this.mShouldEncode) {
                this.mCallback.queueEventForGLThread(new Runnable() {
                    public void run() {
                        updateSize();
                    }
                });
            }
            if (this.mSurfaceTexture != null) {
                this.mSurfaceTexture.setDefaultBufferSize(this.mSize.width, this.mSize.height);
            }
        }
    }

    @Override
    public void release() {
        // Clearing the flag under the same lock that drawTexture uses means a frame signalled
        // before release is not latched during teardown.
        synchronized (this.mFrameLock) {
            this.mNewFrameReady = false;
            this.mShouldEncode = false;
            stopEncoding();
            if (this.mSurfaceTexture != null) {
                this.mSurfaceTexture.release();
            }
            this.mSurfaceTexture = null;
        }
        // Deleting the texture needs the GL context, so it is deferred to the GL thread and queued
        // after the SurfaceTexture release above.
        this.mCallback.queueEventForGLThread(new Runnable() {
            public void run() {
                if (mTextureName != 0) {
                    CommonUtils.deleteTexture(mTextureName);
                }
                mTextureName = 0;
            }
        });
    }

    @Override
    public int getOutputTextureName() {
        return this.mTextureName;
    }

    @Override
    public boolean isExternalTexture() {
        return true;
    }

    @Override
    public boolean drawTexture(DrawInputParams drawInputParams, DrawOutputParams drawOutputParams) {
        boolean z = false;
        synchronized (this.mFrameLock) {
            if (this.mNewFrameReady) {
                this.mSurfaceTexture.updateTexImage();
                this.mNewFrameReady = false;
                z = true;
            }
        }
        return z;
    }

    /**
     * Encodes the current texture contents through the active path; the software path stamps the
     * frame with System.nanoTime. Does nothing unless encoding is requested.
     */
    public void encodeFrame() {
        if (this.mShouldEncode) {
            if (this.mEncoder == null) {
                this.mRendererFrameInputData.lastCameraFrameTimeNs = System.nanoTime();
                this.mRendererManager.renderFrame(this.mEncodeRendererID, this.mRendererFrameInputData, null);
            } else {
                this.mEncoder.encodeFrame(this.mTextureName, true);
            }
        }
    }

    @Override
    public void dump(PrintWriter printWriter) {
    }
}

// Stand-in for the call engine's video renderer base: holds its manager and renderer id and draws nothing; the nested callbacks are what the app's GL areas implement.
package com.google.android.videochat;

public abstract class Renderer {
    final RendererManager mRendererManager;
    final int mRendererID;

    /** What a renderer asks of the thread that owns its GL context. */
    public interface RendererThreadCallback {
        void queueEventForGLThread(Runnable event);

        void onOutputTextureNameChanged(int textureName);
    }

    /** A self renderer also reports on the camera it opens. */
    public interface SelfRendererThreadCallback extends RendererThreadCallback {
        void onCameraOpened(boolean frontFacing);

        void onCameraOpenError(Exception e);

        void onFrameGeometryChanged(int textureWidth, int textureHeight, int validWidth,
                int validHeight);

        Size getIdealCaptureSize();
    }

    /** What the GL thread hands a renderer's draw; nothing is handed without the engine. */
    public static class DrawInputParams {
    }

    /** What a renderer's draw reports back. */
    public static class DrawOutputParams {
    }

    Renderer(RendererManager rendererManager) {
        mRendererManager = rendererManager;
        mRendererID = rendererManager.newRendererId();
    }

    public void initializeGLContext() {
    }

    /** No texture is made without the engine, so the name is always 0. */
    public int getOutputTextureName() {
        return 0;
    }

    public void release() {
    }
}

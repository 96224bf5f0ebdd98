// Stand-in for the call engine's native renderer manager: hands out renderer ids under a fixed context id; nothing is drawn.
package com.google.android.videochat;

public class RendererManager {
    private static int sNextNativeContext = 1;

    private final int mNativeContext;
    private int mNextRendererId = 1;

    public RendererManager() {
        synchronized (RendererManager.class) {
            mNativeContext = sNextNativeContext++;
        }
    }

    public int getNativeContext() {
        return mNativeContext;
    }

    synchronized int newRendererId() {
        return mNextRendererId++;
    }

    public RemoteRenderer createRemoteRenderer(Renderer.RendererThreadCallback callback) {
        return new RemoteRenderer(this, callback);
    }

    /** Makes a native renderer of the given kind and returns its id. */
    public int instantiateRenderer(int rendererType) {
        return newRendererId();
    }

    public void setIntParam(int rendererId, String name, int value) {
    }

    /** No native renderer makes textures or values, so every parameter reads 0. */
    public int getIntParam(int rendererId, String name) {
        return 0;
    }

    public void initializeGLContext(int rendererId) {
    }

    public void renderFrame(int rendererId, Object inputData, Object outputData) {
    }

    public void releaseRenderer(int rendererId) {
    }

    public void registerRendererForStats(Renderer renderer) {
    }

    public void unregisterRendererForStats(Renderer renderer) {
    }

    /** The ICS renderer takes its camera from the call screen's later useCamera call. */
    public SelfRendererICS createSelfRenderer(Renderer.SelfRendererThreadCallback callback,
            CameraSpecification specification) {
        return new SelfRendererICS(this, callback, null, VideoChat.getInstance().getContext());
    }

    public SelfRendererGB createSelfRendererGB(Renderer.SelfRendererThreadCallback callback,
            CameraSpecification specification) {
        return new SelfRendererGB(this, callback, specification);
    }

    public void release() {
    }
}

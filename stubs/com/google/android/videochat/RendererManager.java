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

    public void release() {
    }
}

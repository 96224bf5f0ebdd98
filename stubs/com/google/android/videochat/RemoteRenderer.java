// Stand-in for the call engine's remote video renderer: an id within its renderer manager; no frames arrive, so drawing never updates the texture.
package com.google.android.videochat;

public class RemoteRenderer extends Renderer {
    private final Renderer.RendererThreadCallback mCallback;

    /** What the last draw produced. */
    public static class RendererFrameOutputData {
        public boolean updatedTexture;
        public boolean frameSizeChanged;
        public int frameWidth;
        public int frameHeight;
    }

    RemoteRenderer(RendererManager rendererManager, Renderer.RendererThreadCallback callback) {
        super(rendererManager);
        mCallback = callback;
    }

    /** Returns whether a new frame was drawn; without an engine there never is one. */
    public boolean drawTexture(Object textureName, RendererFrameOutputData outputData) {
        outputData.updatedTexture = false;
        outputData.frameSizeChanged = false;
        return false;
    }
}

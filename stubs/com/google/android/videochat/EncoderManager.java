// Stand-in for the call engine's encoder factory: what the self renderer calls on it; the engine supplies none here, so the renderer encodes through its native renderer.
package com.google.android.videochat;

public interface EncoderManager {
    /** Returns null when no hardware encoder can be made. */
    Encoder createEncoder(Renderer.SelfRendererThreadCallback callback);
}

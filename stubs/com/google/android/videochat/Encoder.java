// Stand-in for the call engine's hardware video encoder: what the self renderer calls on it; the engine supplies none here.
package com.google.android.videochat;

public interface Encoder {
    void initializeGLContext();

    void setInputSize(int bufferWidth, int bufferHeight, int outputWidth, int outputHeight,
            boolean flip);

    void encodeFrame(int textureName, boolean flip);

    void release();
}

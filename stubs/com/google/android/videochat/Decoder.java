// Stand-in for the call engine's hardware video decoder: belongs to its DecoderManager; no frames are decoded.
package com.google.android.videochat;

public final class Decoder {
    private final DecoderManager mDecoderManager;

    Decoder(DecoderManager decoderManager) {
        mDecoderManager = decoderManager;
    }
}

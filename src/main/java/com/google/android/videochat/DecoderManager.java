package com.google.android.videochat;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.android.videochat.util.OsUtil;

import java.nio.ByteBuffer;

/**
 * Creates and manages decoders.
 */
public final class DecoderManager {

    /** MIME type for VP8 video. */
    private static final String VP8_MIME_TYPE = "video/x-vnd.on2.vp8";

    /**
     * Name prefixes for software codecs.
     * Any codec whose name starts with one of these strings will be treated as a
     * non-hardware accelerated video codec.
     */
    private static final String[] SW_DECODER_PREFIXES = {"OMX.google.", "OMX.SEC."};

    /** Native context, used from the native side. */
    private long mNativeContext;

    public DecoderManager() {
        // Native state is created here and is held until release() is called; every instance needs
        // a matching release().
        nativeInit();
    }

    /**
     * Checks if this device supports hardware accelerated video decoding.
     *
     * @return true if this device supports hardware accelerated video decoding.
     */
    public static boolean supportsHardwareAcceleration() {
        if (!OsUtil.isAtLeastJB()) {
            return false;
        }
        MediaCodecInfo vp8CodecInfo = getVp8CodecInfo();
        if (vp8CodecInfo == null) {
            return false;
        }
        // Only the first VP8 decoder in list order is checked. A name starting with a listed
        // software prefix makes this false even if a later decoder in the list also handles VP8.
        for (String prefix : SW_DECODER_PREFIXES) {
            if (vp8CodecInfo.getName().startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets a {@link MediaCodecInfo} for a VP8 decoder on this device.
     *
     * @return the {@link MediaCodecInfo} of a VP8 decoder on this device, or null if one doesn't
     *         exist.
     */
    private static MediaCodecInfo getVp8CodecInfo() {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; ++i) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            // Encoders are skipped because only a decoder for VP8 is wanted.
            if (codecInfo.isEncoder()) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                // MIME types are matched without regard to case.
                if (types[j].equalsIgnoreCase(VP8_MIME_TYPE)) {
                    return codecInfo;
                }
            }
        }
        return null;
    }

    /**
     * Creates a hardware video decoder.
     *
     * @return a newly created video decoder, or null if hardware acceleration is not supported.
     */
    public final Decoder createDecoder() {
        // Callers must handle null, which comes back whenever the hardware check fails.
        return supportsHardwareAcceleration() ? new Decoder(this) : null;
    }

    /**
     * Releases any native resources held by this {@link DecoderManager}.
     */
    public final void release() {
        nativeRelease();
    }

    /**
     * Initializes this {@link DecoderManager}'s native resources.
     */
    private final native void nativeInit();

    /**
     * Releases this {@link DecoderManager}'s native resources.
     */
    private final native void nativeRelease();

    /**
     * Gets the next encoded frame to be decoded.
     *
     * @return true if a frame was retrieved.
     */
    static native boolean getNextEncodedFrame(
            int codecId, boolean wantKeyFrame, ByteBuffer inputBuffer, Object bufferInfo);

    /**
     * Announces that a frame was rendered outside of the decoder.
     */
    static native boolean frameRenderedExternally(
            int codecId, long presentationTimeUs, int width, int height);
}

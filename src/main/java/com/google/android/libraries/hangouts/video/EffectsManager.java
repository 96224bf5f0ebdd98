/*
 * Java handle for a native video effects engine. Construction calls nativeInit and release calls
 * nativeRelease. All other operations go straight to native methods: configuring named effects,
 * choosing the active one, reading and setting integer parameters, managing image resources and
 * textures, and rendering frames by timestamp.
 */
package com.google.android.libraries.hangouts.video;

import com.google.android.apps.common.proguard.UsedByNative;

@UsedByNative
public class EffectsManager {
    /**
     * Java code never reads or writes this field. It is annotated for use from the native side,
     * which makes it the only link between this object and its native state.
     */
    @UsedByNative
    private long nativeContext;

    public EffectsManager() {
        nativeInit();
    }

    /**
     * Native resources set up by the constructor are freed only here, not by garbage collection,
     * so callers must invoke release.
     */
    public void release() {
        nativeRelease();
    }

    private final native void nativeInit();

    private final native void nativeRelease();

    public final native boolean configure(String name, String config);

    public final native int getIntParam(String name);

    public final native boolean initializeGLContext();

    final native int nativeGetTextureForImage(String imageName, int value);

    final native void nativeImageResourceUpdated(String imageName, int width, int height);

    final native void nativeReleaseImageResource(String imageName);

    public final native void renderFrame(long timestamp);

    public final native boolean setActiveConfiguration(String name);

    public final native void setIntParam(String name, int value);
}

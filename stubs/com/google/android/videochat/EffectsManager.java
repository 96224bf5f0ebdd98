// Stand-in for the call engine's native video effects pipeline: applies no effect, so its output texture is its input texture.
package com.google.android.videochat;

public class EffectsManager {
    private int mInputTextureName;
    private String mEffectsJson;

    public void setIntParam(String name, int value) {
        if ("effects_intex".equals(name)) {
            mInputTextureName = value;
        }
    }

    public int getIntParam(String name) {
        return "effects_outtex".equals(name) ? mInputTextureName : 0;
    }

    public void setStringParam(String name, String value) {
        if ("effects_json".equals(name)) {
            mEffectsJson = value;
        }
    }

    public void initializeGLContext() {
    }

    public void renderFrame(Object inputData, Object outputData) {
    }

    public void release() {
    }
}

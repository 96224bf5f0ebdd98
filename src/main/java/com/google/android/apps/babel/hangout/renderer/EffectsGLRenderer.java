package com.google.android.apps.babel.hangout.renderer;

/**
 * The render target where video effects are supported: its effects are those of the self video.
 */
final class EffectsGLRenderer extends RenderTarget<SelfGLAreaICS> {
    private final SelfGLAreaICS selfArea;

    EffectsGLRenderer(GLView.GLAreaHost host, SelfGLAreaICS selfArea) {
        super(host);
        this.selfArea = selfArea;
    }

    /** The effect that is on, 0 for none. */
    int getState() {
        return selfArea.getActiveEffect();
    }

    void setEffectsCallback(EffectsController.StateCallback callback) {
        selfArea.setSpecialEffectsStateCallback(callback);
    }
}

package com.google.android.apps.babel.hangout.renderer;

import android.media.effect.EffectFactory;

import com.google.android.apps.babel.hangout.FeatureManager;

/**
 * The special effects of the self video: 1 stabilization, 2 virtual camera operator, 3
 * background replacement, 4 goofy face; 0 is no effect. Holds the effect that is on.
 */
public class EffectsController {
    private int mActiveEffect;

    /**
     * Told when a background-replacement effect has learnt the background.
     */
    public interface StateCallback {
        void onBackgroundReplacementTrainingSuccess();
    }

    /**
     * Effect ids 1..4 map to bits 0..3. Background replacement and goofy face need the platform's
     * media effects; stabilization and the camera operator work on the frames themselves.
     */
    public static int generateCapabilitiesMask() {
        int mask = (1 << 0) | (1 << 1);
        if (EffectFactory.isEffectSupported(EffectFactory.EFFECT_BACKDROPPER)) {
            mask |= 1 << 2;
        }
        if (EffectFactory.isEffectSupported("android.media.effect.effects.GoofyFaceEffect")) {
            mask |= 1 << 3;
        }
        return mask;
    }

    public static boolean isEffectAvailable(int effectId) {
        return FeatureManager.isEffectAvailable(effectId);
    }

    public static boolean isValidEffectOrNone(int effectId) {
        return effectId >= 0 && effectId <= 4;
    }

    /**
     * Stabilization and the camera operator crop the frame, so the self view may be clipped.
     */
    public static boolean effectCanClip(int effectId) {
        return effectId == 1 || effectId == 2;
    }

    public int getActiveEffect() {
        return mActiveEffect;
    }

    public void setActiveEffect(int effectId) {
        mActiveEffect = effectId;
    }
}

package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.media.effect.Effect;
import android.media.effect.EffectContext;
import android.media.effect.EffectFactory;

/**
 * Runs a platform media effect over the camera texture into an output texture. GL thread only:
 * the effect context is made in the GL context that is current.
 */
class FilterFrameworkEffects {
    private final EffectContext mEffectContext;
    private FilterSetupInputParameters mParameters;
    private Effect mEffect;
    private long mTimestampNs;

    FilterFrameworkEffects(Context context, FilterSetupInputParameters parameters) {
        mEffectContext = EffectContext.createWithCurrentGlContext();
        switchEffect(parameters);
    }

    /**
     * Replaces the effect by the one the parameters name; returns the texture it renders into.
     * Effect 3 is background replacement, whose parameter is the background, effect 4 the goofy
     * face; others have no platform effect and render nothing.
     */
    int switchEffect(FilterSetupInputParameters parameters) {
        releaseEffect();
        mParameters = parameters;
        String name = parameters.effectId == 3 ? EffectFactory.EFFECT_BACKDROPPER
                : parameters.effectId == 4 ? "android.media.effect.effects.GoofyFaceEffect" : null;
        if (name != null && EffectFactory.isEffectSupported(name)) {
            mEffect = mEffectContext.getFactory().createEffect(name);
            if (parameters.effectId == 3 && parameters.effectParam != null) {
                mEffect.setParameter("source", parameters.effectParam);
            }
            mEffect.setUpdateListener(parameters.effectCallback);
        }
        return parameters.outputTextureName;
    }

    void setInputTextureName(int textureName) {
        mParameters.inputTextureName = textureName;
    }

    void setTimestamp(long timestampNs) {
        mTimestampNs = timestampNs;
    }

    void renderFrame() {
        if (mEffect != null) {
            mEffect.apply(mParameters.inputTextureName, mParameters.inputTextureWidth,
                    mParameters.inputTextureHeight, mParameters.outputTextureName);
        }
    }

    void releaseEffect() {
        if (mEffect != null) {
            mEffect.release();
            mEffect = null;
        }
    }

    void release() {
        releaseEffect();
        mEffectContext.release();
    }
}

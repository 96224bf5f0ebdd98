package com.google.android.apps.babel.hangout.renderer;

import android.media.effect.EffectUpdateListener;

/**
 * Input data for GL filter setup.
 */
public class FilterSetupInputParameters {
    /**
     * -1 marks the input texture as not set, the same convention as outputTextureName.
     */
    public int inputTextureName = -1;
    public int inputTextureWidth;
    public int inputTextureHeight;

    public int effectId;
    public Object effectParam;
    public EffectUpdateListener effectCallback;
    /**
     * The texture into which the filter should render, or -1 if not set.
     */
    public int outputTextureName = -1;
}

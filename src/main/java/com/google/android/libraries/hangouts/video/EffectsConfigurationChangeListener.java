/*
 * Callback that receives the new EffectsConfiguration whenever the effects configuration changes.
 */
package com.google.android.libraries.hangouts.video;

public interface EffectsConfigurationChangeListener {
    void onEffectsConfigurationChange(EffectsConfiguration effectsConfiguration);
}

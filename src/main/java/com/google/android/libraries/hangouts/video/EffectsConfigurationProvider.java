/*
 * Source of the current EffectsConfiguration that lets listeners register and unregister for
 * change notifications.
 */
package com.google.android.libraries.hangouts.video;

public interface EffectsConfigurationProvider {
    void addEffectsConfigurationChangeListener(EffectsConfigurationChangeListener effectsConfigurationChangeListener);

    EffectsConfiguration getEffectsConfiguration();

    void removeEffectsConfigurationChangeListener(EffectsConfigurationChangeListener effectsConfigurationChangeListener);
}

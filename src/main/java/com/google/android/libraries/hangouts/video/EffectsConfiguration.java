/*
 * Immutable holder for an effects configuration given as a JSON string.
 */
package com.google.android.libraries.hangouts.video;

public class EffectsConfiguration {
    private final String json;

    public EffectsConfiguration(String str) {
        this.json = str;
    }

    public String getJson() {
        return this.json;
    }
}

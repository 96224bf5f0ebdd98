/*
 * Adds only a newInstance factory and a from override that returns the AudienceBuilder itself, so
 * chained calls keep this subclass type.
 */
package com.google.android.apps.babel.api;

/**
 * Builds an Audience (see Audience.Builder).
 */
public class AudienceBuilder extends Audience.Builder {

    public static AudienceBuilder newInstance() {
        return new AudienceBuilder();
    }

    @Override
    public AudienceBuilder from(Audience audience) {
        super.from(audience);
        return this;
    }
}

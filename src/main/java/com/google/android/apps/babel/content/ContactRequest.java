/*
 * Carries a gaia id and the consumer for the result into the generic loader. The gaia id also
 * serves as the request's key.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.service.ContactLoader;
import com.google.android.apps.babel.service.GenericLoader;

/**
 * Asks for the name and photo of a person by gaia id.
 */
public class ContactRequest extends GenericLoader.Request {
    private final String mGaiaId;
    private final ContactLoader.ContactConsumer mConsumer;

    public ContactRequest(String gaiaId, ContactLoader.ContactConsumer consumer) {
        mGaiaId = gaiaId;
        mConsumer = consumer;
    }

    public String getGaiaId() {
        return mGaiaId;
    }

    public ContactLoader.ContactConsumer getConsumer() {
        return mConsumer;
    }

    /**
     * Two requests for the same gaia id have the same key, whatever their consumers.
     */
    @Override
    public String getKey() {
        return mGaiaId;
    }
}

package com.google.android.apps.babel.fragments;

/**
 * A fragment of the people picker that opens contact dialogs: gives the callbacks they report to.
 */
public interface AudienceHost {

    AudienceCallbacks getAudienceCallbacks();
}

package com.google.android.apps.babel.fragments;

/**
 * Gservices driven flags of the conversation screens; none of them is read yet.
 */
public final class ConversationConfig {

    public static void refreshGservices() {
    }
}

package com.google.android.apps.babel.realtimechat;

/**
 * Gservices driven flags of the chat service; none of them is read yet.
 */
public final class ChatConfig {

    private ChatConfig() {
    }

    public static void initialize() {
        refreshGservices();
    }

    public static void refreshGservices() {
    }
}

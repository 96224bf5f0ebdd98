package com.google.android.apps.babel.views;

/**
 * Told when a new message has finished animating into the list.
 */
public interface MessageListCallback {
    void onItemAnimated(MessageListItemWrapperView view);
}

package com.google.android.apps.babel.views;

/**
 * Told when a message list animation starts and ends.
 */
public interface MessageListAnimationHooks {
    void onStart();

    void onEnd();
}

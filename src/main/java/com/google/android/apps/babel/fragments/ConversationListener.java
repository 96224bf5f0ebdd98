package com.google.android.apps.babel.fragments;

/**
 * Told when a conversation row is archived by a swipe.
 */
public interface ConversationListener {
    void archive(String conversationId, long timestamp);
}

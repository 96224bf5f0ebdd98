package com.google.android.apps.babel.fragments;

/**
 * What a conversation row asks its list: whether the conversation has been read.
 */
public interface ReadStateSource {
    boolean isRead(String conversationId);
}

package com.google.android.apps.babel.views;

import android.view.View;

import com.google.android.apps.babel.protocol.ParticipantId;

/**
 * A listener for click actions within a message.
 */
public interface MessageClickListener {
    /**
     * Called when a general click on a message is made.
     */
    void onMessageClicked(int cursorPosition);

    /**
     * Called when a participant's image has been clicked.
     */
    void onAvatarClicked(ParticipantId participantId);

    /**
     * Called when a media image has been clicked.
     */
    void onImageClicked(View imageView, String url);
}

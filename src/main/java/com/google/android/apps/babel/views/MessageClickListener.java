package com.google.android.apps.babel.views;

import android.widget.ImageView;

import com.google.android.apps.babel.protocol.ParticipantId;

/**
 * A listener for click actions within a message.
 */
public interface MessageClickListener {
    /**
     * Called when a general click on a message is made.
     */
    void onGeneralClick(int delay);

    /**
     * Called when a participant's image has been clicked.
     */
    void onUserImageClicked(ParticipantId participantId);

    /**
     * Called when a media image has been clicked.
     */
    void onMediaImageClick(ImageView imageView, long timestamp, String url);
}

package com.google.android.apps.babel.views;

import android.view.View;

/**
 * The audio player's pause button: pauses the clip where it is and swaps pause for play.
 */
class PauseClickListener implements View.OnClickListener {
    private final AudioAttachmentView audioView;

    PauseClickListener(AudioAttachmentView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void onClick(View view) {
        audioView.mediaPlayer.pause();
        audioView.cancelProgressTimer();
        audioView.pauseButton.setVisibility(View.GONE);
        audioView.playButton.setVisibility(View.VISIBLE);
    }
}

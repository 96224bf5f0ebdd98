package com.google.android.apps.babel.views;

import android.view.View;

/**
 * The audio player's stop button: pauses the clip, goes back to its start and returns the
 * controls to their idle state.
 */
class StopClickListener implements View.OnClickListener {
    private final AudioAttachmentView audioView;

    StopClickListener(AudioAttachmentView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void onClick(View view) {
        if (audioView.prepared) {
            audioView.mediaPlayer.pause();
            audioView.mediaPlayer.seekTo(0);
        }
        // Stop can come before any play, when there is no timer yet.
        if (audioView.progressTimer != null) {
            audioView.cancelProgressTimer();
        }
        audioView.seekBar.setProgress(0);
        AudioAttachmentView.showTime(audioView.currentTimeView, 0);
        audioView.pauseButton.setVisibility(View.GONE);
        audioView.playButton.setVisibility(View.VISIBLE);
    }
}

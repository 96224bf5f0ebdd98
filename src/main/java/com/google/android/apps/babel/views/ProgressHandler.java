package com.google.android.apps.babel.views;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the thread that prepared the player: shows the playing position as time and as a
 * percentage of the clip on the seek bar, e.g. 45000 ms of 90000 ms is 50.
 */
class ProgressHandler extends Handler {
    private final AudioAttachmentView audioView;

    ProgressHandler(AudioAttachmentView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void handleMessage(Message message) {
        // The player is gone once the view is cleared.
        if (audioView.mediaPlayer == null) {
            return;
        }
        int position = audioView.mediaPlayer.getCurrentPosition();
        AudioAttachmentView.showTime(audioView.currentTimeView, position);
        if (audioView.duration > 0) {
            audioView.seekBar.setProgress(position * 100 / audioView.duration);
        }
    }
}

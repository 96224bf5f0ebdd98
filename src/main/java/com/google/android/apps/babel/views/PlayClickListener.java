package com.google.android.apps.babel.views;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The audio player's play button: once the clip is prepared, plays it, swaps play for pause and
 * has the progress handler update the seek bar and time every second.
 */
class PlayClickListener implements View.OnClickListener {
    private final AudioAttachmentView audioView;

    PlayClickListener(AudioAttachmentView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void onClick(View view) {
        if (!audioView.prepared) {
            return;
        }
        AudioAttachmentView.initAudioManager(audioView);
        audioView.mediaPlayer.start();
        audioView.playButton.setVisibility(View.GONE);
        audioView.pauseButton.setVisibility(View.VISIBLE);
        audioView.progressTimer = new Timer();
        audioView.progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                audioView.mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }
}

package com.google.android.apps.babel.views;

import android.view.View;

/**
 * The audio player's close button: releases the player and hides the attachment.
 */
class CloseClickListener implements View.OnClickListener {
    private final AudioAttachmentView audioView;

    CloseClickListener(AudioAttachmentView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void onClick(View view) {
        audioView.clear();
        audioView.setVisibility(View.GONE);
    }
}

package com.google.android.apps.babel.views;

import com.google.android.apps.babel.content.Account;

/**
 * Sends pitchforks across the view, one every 200 ms, for the number of frames picked when the
 * command came.
 */
class PitchforkTask implements Runnable {
    private final EasterEggView view;
    private final Account account;

    PitchforkTask(EasterEggView view, Account account) {
        this.view = view;
        this.account = account;
    }

    @Override
    public void run() {
        if (view.pitchforkFrames-- > 0) {
            view.queueImages(account, view.pitchforkUrls,
                    EasterEggView.EGG_ICONS[EasterEggView.RANDOM.nextInt(EasterEggView.EGG_ICONS.length)]);
            view.mHandler.postDelayed(this, 200L);
        } else {
            view.pitchforkTask = null;
        }
    }
}

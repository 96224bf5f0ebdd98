package com.google.android.apps.babel.views;

import com.google.android.apps.babel.content.Account;

/**
 * Sends a pony across the view every second until the stream is stopped.
 */
class PonyStreamTask implements Runnable {
    private final EasterEggView view;
    private final Account account;

    PonyStreamTask(EasterEggView view, Account account) {
        this.view = view;
        this.account = account;
    }

    @Override
    public void run() {
        view.queueImages(account, view.ponyUrls,
                EasterEggView.EGG_ICONS[EasterEggView.RANDOM.nextInt(EasterEggView.EGG_ICONS.length)]);
        view.mHandler.postDelayed(this, 1000L);
    }
}

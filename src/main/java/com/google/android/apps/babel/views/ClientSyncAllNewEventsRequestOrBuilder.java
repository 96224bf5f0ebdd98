package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the row's end action when the collapse of its height ends.
 */
class ClientSyncAllNewEventsRequestOrBuilder extends AnimatorListenerAdapter {
    private final Runnable endAction;

    ClientSyncAllNewEventsRequestOrBuilder(ConversationListItemWrapper wrapper, Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (endAction != null) {
            endAction.run();
        }
    }
}

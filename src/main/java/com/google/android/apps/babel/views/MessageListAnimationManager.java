package com.google.android.apps.babel.views;

import android.os.Handler;
import android.util.Log;
import android.widget.AbsListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.BabelLog;

import java.util.PriorityQueue;
import java.util.Queue;

/**
 * Runs animate-in animations one at a time on the handler. Animations that arrive meanwhile queue
 * in sort-key order.
 */
public final class MessageListAnimationManager  {
    /**
     * Static, so the duration from the last manager constructed applies to every manager.
     */
    static int animDuration;
    private AbsListView listView;
    private Handler handler;            // handler the animations are posted to
    private MessageListItemWrapperView pendingView;

    // notified of animation's completion status.
    MessageListCallback callback;

    // how we notify hooks of events in the animation lifecycle.
    final MessageListAnimationHooks hooks;

    // queue of pending animations.
    final Queue<MessageListAnimationManager$AnimateInNewMessageRunnable> pendingAnimations =
        new PriorityQueue<MessageListAnimationManager$AnimateInNewMessageRunnable>();

    // indicate if there are item currently being added and animating
    boolean animating = false;

    // told when a new message has been revealed.
    private RevealFinishedListener revealFinishedListener;

    /**
     * Told when a new message has finished its reveal.
     */
    public interface RevealFinishedListener {
        void onRevealFinished(MessageListItemWrapperView messageView);
    }

    public void setRevealFinishedListener(final RevealFinishedListener listener) {
        revealFinishedListener = listener;
    }

    RevealFinishedListener getRevealFinishedListener() {
        return revealFinishedListener;
    }

    // Posts the next queued animation, if any.
    static void postNextAnimation(MessageListAnimationManager manager) {
        // poll returns null on an empty queue. postRunnable ignores null, so animating stays
        // false.
        manager.postRunnable(manager.pendingAnimations.poll());
    }

    public MessageListAnimationManager(final AbsListView view, final MessageListAnimationHooks hooks,
            Handler handler) {
        listView = view;
        this.hooks = hooks;
        this.handler = handler;
        animDuration = view.getResources().getInteger(R.integer.card_animation_duration);
    }

    // registers a callback to listen to animation events.
    public void setCallback(final MessageListCallback listener) {
        callback = listener;
    }

    // hooks notified during the animation lifecycle.
    public MessageListAnimationHooks getHooks() {
        return hooks;
    }

    /**
     * Wrapped in the hooks' start and end. The pending view is finished only while it is still a
     * child of this list.
     */
    public void finishPending(boolean transferred) {
        if (hooks != null) {
            hooks.onStart();
        }
        MessageListItemWrapperView.setFinishing(transferred);
        if (pendingView != null && pendingView.getParent() == listView) {
            pendingView.finishAnimation();
        }
        if (hooks != null) {
            hooks.onEnd();
        }
    }

    public void setPendingView(final MessageListItemWrapperView pendingView) {
        this.pendingView = pendingView;
    }

    public MessageListItemWrapperView getPendingView() {
        return pendingView;
    }

    public void enqueueForAnimation(final MessageListItemWrapperView view) {
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.debug("Babel", "enqueueForAnimation " + view);
        }
        MessageListAnimationManager$AnimateInNewMessageRunnable r =
                new MessageListAnimationManager$AnimateInNewMessageRunnable(this, view, listView);
        // Only one animation runs at a time. Queued ones start as each finishes.
        if (animating) {
            // An animation is running; queue this one.
            pendingAnimations.offer(r);
        } else {
            postRunnable(r);
        }
    }

    private void postRunnable(Runnable r) {
        if (r != null) {
            // Set before posting, so anything enqueued before the runnable runs still waits in the
            // queue.
            animating = true;
            handler.post(r);
        }
    }
}

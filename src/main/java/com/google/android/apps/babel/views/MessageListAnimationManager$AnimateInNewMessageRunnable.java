/*
 * Reveals one new message row. run() builds an ObjectAnimator that drives setPercentage from 0 to
 * 1 over the manager's animDuration, and each step moves the row in the list by the item's offset
 * for that percentage. Runnables wait in the manager's priority queue ordered by the item's sort
 * key. finishAnimation clears the manager's animating flag, resets the item, notifies the callback
 * and posts the next queued runnable, so queued reveals run one after another.
 */
package com.google.android.apps.babel.views;

import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;

class MessageListAnimationManager$AnimateInNewMessageRunnable implements Comparable, Runnable {
    private MessageListAnimationManager owner;
    private MessageListItemWrapperView itemView;
    private MessageListView listView;
    private int position;
    // set once the item has left the list; stops further updates in #setPercentage.
    private boolean cancelled;
    private ObjectAnimator animator;

    @Override
    public int compareTo(Object o) {
        MessageListAnimationManager$AnimateInNewMessageRunnable other =
                (MessageListAnimationManager$AnimateInNewMessageRunnable) o;
        // Equal sort keys give -1, so two runnables never compare as equal.
        return itemView.getSortKey() > other.itemView.getSortKey() ? 1 : -1;
    }

    public MessageListAnimationManager$AnimateInNewMessageRunnable(final MessageListAnimationManager owner,
            final MessageListItemWrapperView view, final AbsListView listView) {
        this.owner = owner;
        this.itemView = view;
        this.listView = ((MessageListView) listView);
        cancelled = false;
    }

    @Override
    public void run() {
        // The "percentage" property makes the animator call setPercentage on this object.
        animator = ObjectAnimator.ofFloat(this, "percentage", 0.0F, 1.0F);
        animator.setDuration(MessageListAnimationManager.animDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimationEndListener(this));
        if (owner.hooks != null) {
            owner.hooks.onStart();
        }

        // A row already gone from the list skips the animation but still runs finishAnimation, so
        // the queue moves on.
        if (itemView.getParent() == listView) {
            // The list position is taken once, at start, and used for every step.
            position = listView.getPositionForView(itemView);
            animator.start();
        } else {
            finishAnimation();
        }
    }

    final void finishAnimation() {
        if (owner.hooks != null) {
            owner.hooks.onEnd();
        }
        owner.animating = false;
        itemView.resetState();
        if (owner.callback != null) {
            owner.callback.onItemAnimated(itemView);
        }
        MessageListAnimationManager.postNextAnimation(owner);
    }

    public void setPercentage(float percent) {
        if (!cancelled) {
            // Once the row has no parent, the animator is cancelled and later steps are ignored;
            // the current step still applies its offset once.
            if (itemView.getParent() == null) {
                cancelled = true;
                animator.cancel();
            }

            int offset = itemView.getOffsetForPercentage(percent);
            // The offset passed is the item's top minus its offset at this percentage.
            listView.setItemOffset(position, itemView.getTop() - offset);
            itemView.requestLayout();
        }
    }
}

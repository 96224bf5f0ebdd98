package com.google.android.apps.babel.listui;

import android.view.View;

import com.google.android.apps.babel.views.ArchiveableConversationListItem;

/**
 * A row that can be swiped away: its content slides over an archive view that shows while it is
 * dragged.
 */
public interface SwipeItem {
    View getContent();

    boolean isArchiveable();

    void collapse();

    void dismiss();

    void showArchiveView();

    void hideArchiveView();

    default boolean isSwipeable() {
        return isArchiveable();
    }

    default void onSwipeStarted() {
        showArchiveView();
    }

    default void onSwipeEnded() {
        hideArchiveView();
    }

    /**
     * Slides the row out and tells its conversation's listener that it is archived.
     */
    default void onSwiped() {
        dismiss();
        if (getContent() instanceof ArchiveableConversationListItem) {
            ((ArchiveableConversationListItem) getContent()).notifyListener();
        }
    }
}

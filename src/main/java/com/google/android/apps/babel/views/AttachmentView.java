package com.google.android.apps.babel.views;

/**
 * A view that shows one attachment of a message. Each kind takes only the calls it needs; the
 * others do nothing.
 */
public interface AttachmentView {

    /** Releases what the view shows. */
    void clear();

    void stopAnimation();

    default void resumeAnimation() {
    }

    default void cancelLoad() {
    }

    default void resetState() {
    }

    default void onRefresh() {
    }

    default void onAttached() {
    }

    default void onDetached() {
    }

    default void onUrlChanged(String newUri) {
    }

    default void setAttachmentUrl(String contentUrl) {
    }
}

/*
 * Acts as a single video source that forwards texture, size, crop and flip queries to whichever
 * participant's source it currently points at, starting with the local participant's source once
 * init runs. It registers with the participant manager and the GL manager at construction and
 * undoes both registrations in release. Its own frame and render-complete hooks do nothing, so
 * frame work stays with the delegate.
 */
package com.google.android.libraries.hangouts.video;

import android.graphics.Rect;

/**
 * A wrapper video source that will always represent the currently focused participant.
 * When the focused participant changes, we will set a new {@link VideoSource}.
 * We query the internal source for most attributes, so basically we just forward the
 * video source data for the focused participant.
 */
class FocusedParticipantVideoSource extends VideoSource implements ParticipantManager$Listener {
    /**
     * Null until init runs. isDirty tolerates that, but the getters dereference it directly, so
     * init must come before any of them.
     */
    VideoSource currentVideoSource;
    private final ParticipantManager participantManager;

    FocusedParticipantVideoSource(GlManager glManager, ParticipantManager participantManager) {
        super(glManager, null);
        this.participantManager = participantManager;
        this.participantManager.addListener(this);
        glManager.addVideoSource(this);
    }

    void init() {
        // Assumes a local participant already exists when this is called.
        currentVideoSource = participantManager.getLocalParticipant().getVideoSource();
    }

    @Override
    void outputRenderComplete() {
    }

    @Override
    void processFrame() {
    }

    @Override
    boolean isDirty() {
        if (currentVideoSource == null) {
            return false;
        }
        return currentVideoSource.isDirty();
    }

    @Override
    void release() {
        glManager.removeVideoSource(this);
        participantManager.removeListener(this);
    }

    @Override
    String getDebugName() {
        String valueOf = String.valueOf(currentVideoSource.getDebugName());
        // An empty debug name yields just the prefix.
        return valueOf.length() != 0 ? "Focused:".concat(valueOf) : new String("Focused:");
    }

    @Override
    int getTextureName() {
        return currentVideoSource.getTextureName();
    }

    @Override
    int getWidth() {
        return currentVideoSource.getWidth();
    }

    @Override
    int getHeight() {
        return currentVideoSource.getHeight();
    }

    @Override
    Rect getCroppedRect() {
        return currentVideoSource.getCroppedRect();
    }

    @Override
    boolean shouldFlipTexture() {
        return currentVideoSource.shouldFlipTexture();
    }

    @Override
    boolean isExternalTexture() {
        return currentVideoSource.isExternalTexture();
    }

    @Override
    public void onParticipantAdded(Participant participant) {
    }

    @Override
    public void onParticipantRemoved(Participant participant) {
    }

    @Override
    public void onFocusedParticipantChanged(final Participant participant) {
        // The new delegate is assigned inside an event queued on glManager rather than here, so
        // readers keep seeing the old source until that event runs.
        glManager.queueEvent(new Runnable() {
            @Override
            public void run() {
                currentVideoSource = participant.getVideoSource();
            }
        });
    }
}

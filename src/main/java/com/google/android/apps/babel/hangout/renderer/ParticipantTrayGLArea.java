package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.hangout.CallController;
import com.google.android.apps.babel.hangout.GlobalCallStateMonitor;
import com.google.android.apps.babel.hangout.HangoutState;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoSpecification;
import com.google.android.videochat.VideoViewRequest;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.EnterEvent;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the tray of participant tiles. The tiles are used by both the GL thread and the
 * main thread, so access to them is guarded by {@link #lock}.
 */
final class ParticipantTrayGLArea extends GLView.GLArea {
    /** The rectangle that the tray occupies. */
    private final Rect trayBounds = new Rect(0, 0, 0, 0);

    protected final GLView.GLAreaHost host;
    /**
     * Every ParticipantGLArea created here receives this same lock, so the tray and its tiles
     * synchronize on one monitor.
     */
    final Object lock;
    private final int gapPx;
    private final int fadeDurationMs;
    private boolean trayVisible;
    private boolean fadingOut;
    private long animStartTime;
    private boolean overflowing;
    final int tileWidthPx;
    private final int startOffset;
    final int itemStride;

    FocusedEndpointGLArea focusedEndpointGLArea;
    final GlobalCallStateMonitor hangoutState = GlobalCallStateMonitor.getInstance();
    private final ParticipantListener participantListener = new ParticipantListener(this);

    final ArrayList<ParticipantGLArea> participantViews = new ArrayList<ParticipantGLArea>();
    private Endpoint focusedEndpoint;
    int scrollOffset;
    private boolean animating;
    final ParticipantTrayGLArea$HorizontalScrollNotifier scrollView;
    private final LinearLayout container;
    private final CallObserver callObserver;

    final void setFocusedEndpointGLArea(FocusedEndpointGLArea value) {
      focusedEndpointGLArea = value;
    }

    public ParticipantTrayGLArea(GLView.GLAreaHost host, Object lock) {
        this.host = host;

        this.lock = lock;
        // Sizes and timings are read once, so resource changes take effect only in a new tray.
        Context context = host.getContext();
        Resources resources = context.getResources();
        this.gapPx = resources.getDimensionPixelSize(R.dimen.hangout_participant_gap_width);
        this.fadeDurationMs = resources.getInteger(R.integer.tray_fade_duration);
        this.startOffset = resources.getInteger(R.integer.tray_item_start_offset);
        this.itemStride = resources.getInteger(R.integer.tray_item_stride);

        scrollView =
                (ParticipantTrayGLArea$HorizontalScrollNotifier) host.getParent()
                        .findViewById(R.id.horizontal_scroll);
        scrollView.scrollListener = this;

        container = (LinearLayout) scrollView.findViewById(R.id.row_layout);
        this.tileWidthPx = host.getContext().getResources()
                .getDimensionPixelSize(R.dimen.hangout_participant_gap_width);

        callObserver = new CallObserver(this);
    }

    /** The tray's scroll view moved. */
    void onScrolled(int scrollX) {
        synchronized (lock) {
            scrollOffset = scrollX;
            updateScrollOffset();
        }
    }

    /** Pushes the current scroll offset to every tile once the surface has a size. */
    void updateScrollOffset() {
        // Until the surface has a nonzero size, the offset is only kept in scrollOffset and not
        // pushed to the tiles.
        if (viewWidth > 0 && viewHeight > 0) {
            for (final ParticipantGLArea participant : participantViews) {
                participant.setScrollPosition(scrollOffset);
            }
        }
    }

    /**
     * Fills the tray from the current hangout state. Must be called on the main thread.
     */
    @Override
    public final void onStart() {
        Preconditions.checkOnMainThread();
        hangoutState.addListener(participantListener);
        // The tray is filled only when the UI state is 2. Otherwise it stays empty and its
        // visibility is not touched.
        if (host.getComponentViewHost().getUiState() == 2) {
            synchronized (lock) {
                HangoutState state = hangoutState.getHangoutState();
                final List<ParticipantEntity> participants = state.getExistingParticipantsHint();
                // Start times are staggered: tile n gets startOffset + n * itemStride. For
                // example, offset 100 and stride 50 give the third tile 200. Ringing tiles
                // continue the sequence; endpoint tiles always get 1.
                int startTime = startOffset;
                if (participants != null) {
                    for (final ParticipantEntity participant : participants) {
                        addParticipant(0, participant, null, false, startTime);
                        startTime += itemStride;
                    }
                }
                final List<ParticipantEntity> rstate =
                        state.getAwaitedInvitees();
                // Ringing participants appear only while there is no media connection or it is not
                // connected.
                if (rstate != null
                        && (state.getCallState() == null
                                || !state.getCallState().isMediaConnected())) {
                    for (final ParticipantEntity participant : rstate) {
                        addParticipant(1, participant, null, false, startTime);
                        startTime += itemStride;
                    }
                }

                // Add the remote endpoints of the current call that belong to this hangout.
                if (VideoChat.getInstance().getCurrentCall() != null) {
                    Collection<Endpoint> endpoints =
                            VideoChat.getInstance().getCurrentCall().getRemoteEndpoints();
                    if (endpoints != null) {
                        for (Endpoint endpoint : endpoints) {
                            if (state.isVisibleEndpoint(endpoint)) {
                                // addParticipant merges an endpoint into an existing tile that
                                // matches by muc jid or gaia id, so this adds no duplicate tiles.
                                addParticipant(2, null, endpoint, false, 1);
                            }
                        }
                    }
                }

                // Each add above passes layoutNow false, so the layout runs once here for the
                // whole batch.
                notifyLayoutChanged();
            }
            // This is outside the lock; updateVisibility takes it itself. There is no fade on
            // start.
            updateVisibility(false);
        }
    }

    /**
     * Stops and removes all participant views. Must be called on the main thread.
     */
    @Override
    public final void onStop() {
        Preconditions.checkOnMainThread();
        hangoutState.removeListener(participantListener);
        synchronized (lock) {
            // Every tile is stopped before the list is cleared. trayVisible keeps its last value.
            for (final ParticipantGLArea participant : participantViews) {
                participant.onStop();
            }
            participantViews.clear();
        }
    }

    /**
     * Adds a participant to the tray. Exactly one of participant and endpoint must be set.
     * @param participantType 0 or 1 when a participant is given, 2 when an endpoint is given.
     * @param participant The participant to be added.
     * @param endpoint The endpoint to be added; an existing tile for it is updated instead.
     * @param layoutNow If true, perform a relayout right away.
     * @param offsetMillis offset passed to the new participant view.
     */
    final void addParticipant(int participantType, ParticipantEntity participant,
            Endpoint endpoint, boolean layoutNow, int offsetMillis) {
        Preconditions.checkOnMainThread();
        // Exactly one of participant and endpoint must be non-null. The self endpoint is always
        // rejected.
        Preconditions.checkArgument((participant != null) != (endpoint != null));
        Preconditions.checkArgument(endpoint == null || !endpoint.isSelfEndpoint());
        synchronized (lock) {
            ParticipantGLArea viewer = null;

            // Add a participant known only by its endpoint.
            if (participant == null) {
                Preconditions.checkArgument(participantType == 2);

                // See if endpoint is already in the tray
                ParticipantGLArea participantView = null;
                for (ParticipantGLArea item : participantViews) {
                    // Matching is by muc jid first, then by gaia id. A matching tile is updated
                    // and no new tile is created.
                    if (endpoint.isSameMucJid(item.getEndpointLocked())) {
                        participantView = item;
                        break;
                    }
                }
                if (participantView == null) {
                    // Does this endpoint match an existing tile by its gaia id?
                    if (endpoint instanceof GaiaEndpoint) {
                        final GaiaEndpoint ep = (GaiaEndpoint) endpoint;
                        final String obfuscatedID = ep.getObfuscatedGaiaId();
                        for (ParticipantGLArea item : participantViews) {
                            if (item.isAwaitedGaiaIdParticipantLocked(obfuscatedID)) {
                                participantView = item;
                                break;
                            }
                        }
                    }
                    if (participantView == null) {
                        // No tile matches this endpoint yet.
                        viewer = new ParticipantGLArea(endpoint, host, this, focusedEndpointGLArea,
                                lock, viewWidth, viewHeight, trayBounds, container, offsetMillis);
                    } else {
                        // This cast holds because participantView can be non-null here only
                        // through the gaia-id loop, which runs only for a GaiaEndpoint.
                        participantView.setEndpointLocked((GaiaEndpoint) endpoint);
                    }
                }
            } else {
                // Add a participant that's in the hangout (or ringing).
                Preconditions.checkArgument(participantType == 0 || participantType == 1);
                viewer = new ParticipantGLArea(participantType, participant, host, this,
                        focusedEndpointGLArea, lock, viewWidth, viewHeight, trayBounds, container,
                        offsetMillis);
            }

            if (viewer != null) {
                // The first tile has no left gap; every later tile is offset by gapPx.
                if (participantViews.size() == 0) {
                    viewer.setMargins(0, 0);
                } else {
                    viewer.setMargins(gapPx, 0);
                }
                // A new tile copies the current overflow flag, because layoutParticipants pushes
                // the flag only when it changes.
                viewer.setCondensedMode(overflowing);
                participantViews.add(viewer);
            }

            if (layoutNow) {
                notifyLayoutChanged();
            }
        }
    }

    /**
     * Notifies the tray callback that the layout changed and lays out the participants again.
     */
    final void notifyLayoutChanged() {
        // focusedEndpointGLArea must be set before any layout. Here the callback fires before the relayout;
        // removeParticipant does the opposite.
        focusedEndpointGLArea.updateFocusedEndpoint();
        layoutParticipants();
    }

    /**
     * Removes a participant from the layout. Called from the UI thread.
     */
    public final void removeParticipantGLArea(ParticipantGLArea view) {
        Preconditions.checkOnMainThread();
        synchronized (lock) {
            // Clean up first.
            view.onStop();

            // Remove from list.
            int index = 0;
            for (; index < participantViews.size(); index++) {
                // Tiles are compared by identity. A view that is not in the list is still stopped.
                if (participantViews.get(index) == view) {
                    participantViews.remove(index);
                    break;
                }
            }
            // When the first tile was removed, the new first tile loses its left gap.
            if (index == 0 && participantViews.size() > 0) {
                participantViews.get(0).setMargins(0, 0);
            }
            layoutParticipants();
            focusedEndpointGLArea.updateFocusedEndpoint();
            // Removal animates, so the tray fades when it is hidden or shown again.
            updateVisibility(true);
        }
    }

    /**
     * Find participant by muc jid.
     * @return Matching participant, or null.
     */
    final ParticipantGLArea findArea(String mucJid) {
        // mucJid must be non-null whenever some tile has an endpoint. Tiles without an endpoint
        // are skipped.
        for (ParticipantGLArea item : participantViews) {
            Endpoint endpoint = item.getEndpointLocked();
            if (endpoint != null && mucJid.equals(endpoint.getEndpointMucJid())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Find the participant view assigned as the active speaker.
     */
    final ParticipantGLArea findActiveSpeaker() {
        // Returns the first active speaker in tray order.
        for (ParticipantGLArea item : participantViews) {
            if (item.isActiveSpeaker()) {
                return item;
            }
        }
        return null;
    }

    /** The area of the first focusable participant, or null. */
    final ParticipantGLArea getDefaultArea() {
        for (ParticipantGLArea item : participantViews) {
            if (item.isFocusableLocked()) {
                return item;
            }
        }
        return null;
    }

    /** The first area of the tray, or null when it is empty. */
    final ParticipantGLArea getAnyArea() {
        return participantViews.isEmpty() ? null : participantViews.get(0);
    }

    /** The focused area changed: tiles switch between video and avatar. */
    final void onFocusChanged() {
        updateRequestedVideoViews();
    }

    /** Lays the tiles out again on the next frame. */
    final void invalidate() {
        synchronized (lock) {
            trayBounds.setEmpty();
        }
    }

    /** Whether tiles other than the focused one show their video. */
    final boolean showMultipleParticipantVideos() {
        return !overflowing;
    }

    final void dismissParticipantMenu() {
        host.getMenuController().dismissAllMenus();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        synchronized (lock) {
            for (final ParticipantGLArea participant : participantViews) {
                participant.onSurfaceCreated(gl, config);
            }
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int w, int h) {
        synchronized (lock) {
            super.onSurfaceChanged(gl, w, h);
            // The tiles take the new size before layoutParticipants positions them.
            for (final ParticipantGLArea participant : participantViews) {
                participant.onSurfaceChanged(gl, w, h);
            }
            layoutParticipants();
        }
    }

    /** Lays out the participants from left to right within the tray bounds. */
    private void layoutParticipants() {
        // Make sure we are laid out first.
        if (viewWidth > 0 && viewHeight > 0) {
            // Tiles are placed left to right from the tray's left edge, each advancing x by what
            // layoutAt returns. For example, three 200px tiles in 500px total 600px, which sets
            // overflow.
            int x = trayBounds.left;
            int totalWidth = 0;
            final int space = trayBounds.width();
            for (final ParticipantGLArea participant : participantViews) {
                totalWidth += participant.getDesiredWidthWithMargins();
            }

            final boolean overflow = totalWidth > space;
            if (overflow != overflowing) {
                overflowing = overflow;
                for (final ParticipantGLArea participant : participantViews) {
                    participant.setCondensedMode(overflowing);
                }
            }

            for (final ParticipantGLArea participant : participantViews) {
                x += participant.setLeftEdgeLocked(x);
            }
            // For example, a 1280px surface with the tray's right edge at 1200 gives
            // rightSelfFrame 80. The values are posted to the host, not applied on this thread.
            final int rightPadding = trayBounds.left;
            final int rightSelfFrame = viewWidth - trayBounds.right;
            final int bottomSelfFrame = viewHeight - trayBounds.bottom;
            host.queueEventForMainThread(
                    new LayoutRunnable(this, bottomSelfFrame, rightPadding, rightSelfFrame));
        }
    }

    /** Takes over the tray rectangle of the self frame and lays out again if anything changed. */
    final void preDrawFrameLocked() {
        boolean changed = false;
        final Rect update = host.getVideoAnimator().getParticipantTrayRect();
        if (!trayBounds.equals(update)) {
            changed = true;
            final int height = update.height();
            final int oldHeight = trayBounds.height();
            // For example, a tray growing from 100px to 140px passes a delta of 40 to every tile.
            final int deltaHeight = height - oldHeight;
            trayBounds.set(update);
            for (final ParticipantGLArea participant : participantViews) {
                participant.setTraySizeAndPostion(trayBounds, deltaHeight);
            }
        }

        // A relayout also happens when the bounds are unchanged but any tile asks for one.
        for (final ParticipantGLArea participant : participantViews) {
            changed |= participant.preDrawFrame();
        }

        if (changed) {
            layoutParticipants();
        }
    }

    /** Draws frame, executed on the GL thread. */
    @Override
    public final void onDrawFrame(GL10 gl) {
        float value = trayVisible ? 1 : 0;
        if (animating) {
            // Fade progress is elapsed time over fadeDurationMs, capped at 1. With 300ms, 75ms
            // elapsed gives 0.25, or 0.75 when fading out. The animation ends on the first frame
            // past the duration.
            value = (float) (System.currentTimeMillis() - animStartTime) / fadeDurationMs;
            if (value > 1) {
                animating = false;
                value = 1;
            }
            if (fadingOut) {
                value = 1 - value;
            }
        }

        for (final ParticipantGLArea participant : participantViews) {
            participant.setTrayAlpha(value);
            boolean dimmed = false;
            boolean focused = false;

            // Tiles are dimmed or highlighted only in UI state 2; in other states both flags are
            // cleared every frame.
            if (host.getComponentViewHost().getUiState() == 2) {
                final boolean focusedParticipant = (focusedEndpoint != null)
                        && focusedEndpoint.isSameMucJid(participant.getEndpointLocked());

                // Dim those participants who are not focused.
                dimmed = !focusedParticipant;
                // Highlight the focused participant.
                focused = focusedParticipant;
            }
            participant.setParticipantDimmed(dimmed);
            participant.setParticipantSelected(focused);
            participant.onDrawFrame(gl);
        }
    }

    /**
     * Requests video views for the participants in the tray.
     */
    final void updateRequestedVideoViews() {
        // No video views are requested until the active call's media state reaches 4.
        if (hangoutState.getCallState() == null
                || hangoutState.getCallState().getMediaState() < 4) {
            return;
        }

        synchronized (lock) {
            List<VideoViewRequest> videoViewRequestList =
                    new ArrayList<VideoViewRequest>(participantViews.size());

            for (final ParticipantGLArea participant : participantViews) {
                // Request a video view for any participant which has a video stream id
                if (participant.getVideoSsrcLocked() != 0) {
                    VideoSpecification vidSpec =
                            (participant.isFocusedLocked()
                                    ? VideoSpecification.getIncomingPrimaryVideoSpec()
                                    : VideoSpecification.getIncomingSecondaryVideoSpec());
                    videoViewRequestList.add(
                            new VideoViewRequest(participant.getVideoSsrcLocked(), 0,
                                    vidSpec.getSize().width,
                                    vidSpec.getSize().height,
                                    vidSpec.getFrameRate()));
                }
            }

            VideoViewRequest[] videoViewRequests =
                    new VideoViewRequest[videoViewRequestList.size()];
            videoViewRequestList.toArray(videoViewRequests);
            VideoChat.getInstance().requestVideoViews(videoViewRequests);
        }
    }

    /**
     * Handle clicks on this participant tile view. Clicking the focused participant clears
     * the focus; clicking any other participant focuses it.
     */
    final void onParticipantClick(ParticipantGLArea view) {
        synchronized (lock) {
            CallController controller = host.getGLView().callController;
            Endpoint endpoint = view.getEndpointLocked();

            if (host.getComponentViewHost().getUiState() == 2 && endpoint != null
                    && endpoint.isSameMucJid(focusedEndpoint)) {
                clearFocus();
            } else {
                // A tile without an endpoint, or with a ringing one, is focused through
                // focusParticipant, preferring its participant entity. A connected endpoint goes
                // through focusEndpoint. With no endpoint, focusedEndpoint becomes null, so no
                // tile is highlighted.
                if (endpoint == null || endpoint.isRinging()) {
                    if (view.getParticipantLocked() != null) {
                        controller.focusParticipant(view.getParticipantLocked());
                    } else {
                        controller.focusParticipant(endpoint);
                    }
                } else {
                    controller.focusEndpoint(endpoint);
                }
                focusedEndpoint = endpoint;
            }
        }
        focusedEndpointGLArea.updateFocusedEndpoint();
    }

    /**
     * Handle long click events on this participant tile view. Reports the selected endpoint
     * and focuses it unless the controller is in state 0.
     */
    final void onParticipantLongClick(ParticipantGLArea view) {
        synchronized (lock) {
            Endpoint endpoint = view.getEndpointLocked();
            // Long presses on tiles without an endpoint, or with a ringing one, are ignored.
            if (endpoint != null && !endpoint.isRinging()) {
                callObserver.onEndpointSelected(endpoint.getEndpointMucJid());

                CallController controller = host.getGLView().callController;
                // The selection is reported in every state, but focus changes only when the
                // UI state is not 0.
                if (host.getComponentViewHost().getUiState() != 0) {
                    controller.focusEndpoint(endpoint);
                    focusedEndpoint = endpoint;
                }
            }
        }
    }

    /** Clear the current focus. */
    final void clearFocus() {
        CallController controller = host.getGLView().callController;
        // Focus is cleared only in UI state 2; otherwise focusedEndpoint is kept.
        if (host.getComponentViewHost().getUiState() == 2) {
            controller.clearFocus();
            focusedEndpoint = null;
        }
    }

    /** Hides the tray when only one participant without video is left, else shows it. */
    private void updateVisibility(boolean animate) {
        synchronized (lock) {
            boolean old = trayVisible;
            // The tray hides only when exactly one tile is left and it has no video. An empty tray
            // stays visible.
            if (participantViews.size() == 1 && participantViews.get(0).getVideoSsrcLocked() == 0) {
                trayVisible = false;
                container.setVisibility(View.GONE);
            } else {
                trayVisible = true;
                container.setVisibility(View.VISIBLE);
            }
            // A fade starts only when requested and only if visibility actually flipped.
            if (animate && (old != trayVisible)) {
                animating = true;
                fadingOut = !trayVisible;
                animStartTime = System.currentTimeMillis();
            }
        }
    }

    /** Adds a tile for each remote endpoint that enters the hangout. */
    private static class ParticipantListener extends GlobalCallStateMonitor.HangoutStateListener {
        private final ParticipantTrayGLArea tray;

        ParticipantListener(ParticipantTrayGLArea tray) {
            this.tray = tray;
        }

        @Override
        public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
            if (event instanceof EnterEvent && !endpoint.isSelfEndpoint()) {
                tray.addParticipant(2, null, endpoint, true, 1);
                tray.updateVisibility(true);
            }
        }
    }

    /** Shows the menu of the endpoint a long press selected. */
    private static class CallObserver {
        private final ParticipantTrayGLArea tray;

        CallObserver(ParticipantTrayGLArea tray) {
            this.tray = tray;
        }

        void onEndpointSelected(String mucJid) {
            tray.host.getMenuController().showEndpointMenu(tray.findArea(mucJid).getEndpointLocked());
        }
    }

    /**
     * Pads the tray's row of tile views on the main thread, so they line up with the tiles drawn
     * in the tray's rectangle.
     */
    private static class LayoutRunnable implements Runnable {
        private final ParticipantTrayGLArea tray;
        private final int bottom;
        private final int left;
        private final int right;

        LayoutRunnable(ParticipantTrayGLArea tray, int bottom, int left, int right) {
            this.tray = tray;
            this.bottom = bottom;
            this.left = left;
            this.right = right;
        }

        @Override
        public void run() {
            tray.container.setPadding(left, 0, right, bottom);
        }
    }
}

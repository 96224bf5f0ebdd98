/*
 * Keeps the participant tray's tiles: one primary tile plus a remote tile per endpoint, all in one
 * list that is changed under a lock shared with every tile. Activity lifecycle, GL surface and
 * draw callbacks are fanned out to each tile. Adding or removing endpoints changes the list and
 * then recomputes which tray containers are visible and whether the show or hide animation runs.
 * onStart registers the call listener, builds the tiles and makes the first video-view request,
 * and onDestroy unregisters and clears them. Layout goes through the layout manager plus a delayed
 * runnable.
 */
package com.google.android.apps.hangouts.hangout.renderer;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.libraries.hangouts.video.CallState;
import com.google.android.libraries.hangouts.video.VideoChat;
import com.google.android.libraries.hangouts.video.VideoSpecification;
import com.google.android.libraries.hangouts.video.VideoViewRequest;
import com.google.android.libraries.hangouts.video.endpoint.Endpoint;
import com.google.android.libraries.hangouts.video.endpoint.GaiaEndpoint;

import java.util.ArrayList;
import java.util.Collection;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.AudienceHelper;
import unnamed.CallListener;
import unnamed.GLArea;
import unnamed.GLHost;
import unnamed.HangoutManager;
import unnamed.HangoutSession;
import unnamed.HostListener;
import unnamed.LayoutRunnable;
import unnamed.PrimaryTile;
import unnamed.RemoteTile;
import unnamed.ResourceIds;
import unnamed.SurfaceTile;
import unnamed.TextureTile;
import unnamed.Tile;
import unnamed.TileLayoutManager;
import unnamed.TrayScrollListener;
import unnamed.TraceLog;
import unnamed.ViewUtil;

/**
 * Handles rendering of the participant tray tiles.
 */
public final class ParticipantTrayGLArea extends GLArea {
    public final GLHost host;
    private final HangoutManager controller;
    /**
     * Supplied by the caller and handed to every tile, so tile drawing and list changes share one
     * monitor.
     */
    private final Object lock;
    private TileLayoutManager layoutManager;
    private final CallListener callListener;
    private final HostListener hostListener;
    /**
     * At most one primary tile exists; it is created lazily by addEndpoint, also sits in tiles,
     * and is cleared in onDestroy so that the next start creates it again.
     */
    private PrimaryTile<?> primaryTile = null;
    private Handler handler;

    private final ArrayList<Tile> tiles = new ArrayList<Tile>();
    /**
     * Gates scheduleLayout; it is false below KitKat unless setLayoutEnabled turns it on.
     */
    private boolean layoutEnabled;
    /**
     * True only while onStart fills the list, so that requestVideoViews2 calls made in between do
     * nothing until the single request at the end.
     */
    private boolean updatingViews;

    /**
     * Whether the tray containers are shown; it sets the resting animation progress, 1 when true
     * and 0 when false.
     */
    private boolean hasOverflow;
    private boolean animating;
    private boolean animatingOut;
    private long animationStartTime;
    private final int animationDurationMs;

    private final LinearLayout remoteContainer;
    private final LinearLayout leftContainer;
    private final FrameLayout primaryContainer;
    private final ParticipantTrayGLArea$HorizontalScrollNotifier scrollNotifier;
    private final TraceLog traceLog = new TraceLog("ParticipantTrayGLArea");

    public static void refreshTrayVisibility(ParticipantTrayGLArea area) {
        area.updateTrayVisibility(false);
    }

    public static void addEndpointAndLayout(ParticipantTrayGLArea area, Endpoint endpoint,
            boolean primary) {
        area.addEndpoint(endpoint, primary, true);
    }

    /**
     * Returns the value just set, not the previous one.
     */
    public static boolean setLayoutEnabled(ParticipantTrayGLArea area, boolean layoutEnabled) {
        area.layoutEnabled = layoutEnabled;
        return layoutEnabled;
    }

    public static Object getLock(ParticipantTrayGLArea area) {
        return area.lock;
    }

    public static HangoutManager getController(ParticipantTrayGLArea area) {
        return area.controller;
    }

    public static TileLayoutManager getLayoutManager(ParticipantTrayGLArea area) {
        return area.layoutManager;
    }

    public static void refreshTileViews(ParticipantTrayGLArea area) {
        area.updateTileViews();
    }

    public static FrameLayout getPrimaryContainer(ParticipantTrayGLArea area) {
        return area.primaryContainer;
    }

    /**
     * The host's container must hold the scroller, left, remote and primary views under these ids,
     * and the scroller must be a HorizontalScrollNotifier or the cast fails.
     */
    public ParticipantTrayGLArea(final GLHost host, final Object lock) {
        this.controller = HangoutManager.getInstance();
        this.callListener = new CallListener(this, (byte) 0);
        this.handler = new Handler();
        this.host = host;
        this.lock = lock;
        this.updatingViews = false;
        this.animationDurationMs =
                host.getContext().getResources().getInteger(AudienceHelper.tray_animation_duration);
        final ViewGroup container = host.getContainer();
        this.scrollNotifier = (ParticipantTrayGLArea$HorizontalScrollNotifier)container.findViewById(
                ResourceIds.participant_tray_scroller);
        scrollNotifier.setListener(new TrayScrollListener(this));
        this.leftContainer =
                (LinearLayout)container.findViewById(ResourceIds.participant_tray_left);
        this.remoteContainer =
                (LinearLayout)container.findViewById(ResourceIds.participant_tray_remote);
        this.primaryContainer =
                (FrameLayout)container.findViewById(ResourceIds.participant_tray_primary);
        this.layoutEnabled = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below KitKat, align the leftContainer to the left and disable layout.
            final FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams)leftContainer.getLayoutParams();
            params.gravity = Gravity.LEFT;
            leftContainer.setLayoutParams(params);
            this.layoutEnabled = false;
        }
        this.hostListener = new HostListener(this, (byte) 0);
        // onEndpointLeft later forwards departures through this listener.
        host.getLayoutManager().addListener(hostListener);
    }

    public void setLayoutManager(final TileLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * On activity start
     */
    @Override
    public void onStart() {
        // Adds the primary tile first with a null endpoint, the only case where null is allowed. A
        // primary tile therefore exists before the self endpoint is known.
        ViewUtil.checkMainThread();
        controller.addListener(callListener);
        addEndpoint(null, true, false);

        synchronized (lock) {
            ViewUtil.checkMainThread();
            ViewUtil.checkNotState(updatingViews);
            // Flags the update so that video-view requests triggered while tiles are added are
            // skipped.
            updatingViews = true;

            final HangoutSession session = controller.getSession();
            final CallState call = VideoChat.getInstance().getCurrentCall();
            if (call != null) {
                final GaiaEndpoint self = call.getSelf();
                if (self != null) {
                    // The primary tile already exists from the earlier call, so this only sets its
                    // endpoint.
                    addEndpoint(self, true, false);
                }
                final Collection<Endpoint> endpoints = call.getRemoteEndpoints();
                if (endpoints != null) {
                    for (final Endpoint endpoint : endpoints) {
                        // Endpoints that fail the visibility check get no tile.
                        if (HangoutSession.isVisibleEndpoint(endpoint)) {
                            addEndpoint(endpoint, false, false);
                        }
                    }
                }
            }
            for (final Tile channel : tiles) {
                channel.onStart();
            }

            refreshLayout();
            ViewUtil.checkMainThread();
            ViewUtil.checkState(updatingViews);
            updatingViews = false;
            // Runs after the flag is cleared, because otherwise the request would return early.
            requestVideoViews2();
        }
    }

    /**
     * On activity pause
     */
    @Override
    public void onPause() {
        synchronized (lock) {
            for (final Tile channel : tiles) {
                channel.onPause();
            }
        }
    }

    /**
     * On activity resume
     */
    @Override
    public void onResume() {
        ViewUtil.checkMainThread();
        synchronized (lock) {
            for (final Tile channel : tiles) {
                channel.onResume();
            }
        }
    }

    /**
     * On activity destroy
     */
    @Override
    public void onDestroy() {
        ViewUtil.checkMainThread();
        // The listener is removed before the tiles are destroyed, so call events stop reaching a
        // tray that is being torn down.
        controller.removeListener(callListener);
        synchronized (lock) {
            for (final Tile channel : tiles) {
                channel.onDestroy();
            }
            tiles.clear();
            primaryTile = null;
        }
    }

    /**
     * On activity stop
     */
    @Override
    public void onStop() {
        ViewUtil.checkMainThread();
        synchronized (lock) {
            for (final Tile channel : tiles) {
                channel.onStop();
            }
        }
    }

    /**
     * Each of these callbacks forwards to every tile and then schedules one delayed layout pass.
     */
    @Override
    public void onConfigurationChanged(final Configuration config) {
        for (final Tile tile : tiles) {
            tile.onConfigurationChanged(config);
        }
        scheduleLayout();
    }

    @Override
    public void onLayoutChanged() {
        for (final Tile tile : tiles) {
            tile.onLayoutChanged();
        }
        scheduleLayout();
    }

    public void onTileStateChanged() {
        for (final Tile tile : tiles) {
            tile.onTileStateChanged();
        }
        scheduleLayout();
    }

    /**
     * Remote endpoints are matched by identity (==), so adding the same object twice yields one
     * tile. For the primary tile, the first call creates it and later non-null endpoints replace
     * its endpoint. When layout is false, the caller is expected to lay out itself, as onStart
     * does.
     */
    private void addEndpoint(final Endpoint endpoint,
            final boolean primary, final boolean layout) {
        ViewUtil.checkMainThread();
        ViewUtil.checkState(endpoint != null || (endpoint == null && primary));
        synchronized (lock) {
            Tile tile = null;
            if (!primary) {
                Tile previousTile = null;
                for (final Tile t : tiles) {
                    if (endpoint == t.getEndpoint()) {
                        previousTile = t;
                        break;
                    }
                }
                if (previousTile == null) {
                    tile = new RemoteTile(endpoint, host, this, layoutManager, lock, renderer,
                            renderState, remoteContainer);
                }
            } else {
                if (primaryTile == null) {
                    // ICE_CREAM_SANDWICH and later get a TextureTile; older releases get a
                    // SurfaceTile.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        primaryTile = new TextureTile(host, endpoint, this, layoutManager, lock,
                                renderer, renderState, primaryContainer);
                    } else {
                        primaryTile = new SurfaceTile(host, endpoint, this, layoutManager, lock,
                                renderer, renderState, primaryContainer);
                    }
                    tile = primaryTile;
                }
                // There's already a tile, so just set the new endpoint.
                if (tile == null && endpoint != null) {
                    primaryTile.setEndpoint(endpoint);
                }
            }
            if (tile != null) {
                // Only newly created tiles are appended, so the primary tile enters the list once.
                tiles.add(tile);
            }
            if (layout) {
                refreshLayout();
            }
            // Visibility is always recomputed; the transition is animated only when a layout was
            // requested.
            updateTrayVisibility(layout);
        }
    }

    /**
     * Needs setLayoutManager to have been called; the layout manager lays out at once, and the
     * tile views follow in the delayed pass.
     */
    private void refreshLayout() {
        layoutManager.layout();
        scheduleLayout();
    }

    /**
     * Remove given tile
     *
     * @param tile the tile to remove
     */
    public void removeTile(final Tile tile) {
        ViewUtil.checkMainThread();
        synchronized (lock) {
            // The tile is destroyed even if it is not in the list; only the first identical entry
            // is removed.
            tile.onDestroy();
            for (int i = 0; i < tiles.size(); i++) {
                if (tiles.get(i) == tile) {
                    tiles.remove(i);
                    break;
                }
            }
            // Passes true so that a change in overflow, for example going from 2 tiles to 1,
            // animates the tray out.
            updateTrayVisibility(true);
            scheduleLayout();
        }
    }

    /**
     * Return tile held for jid specified
     *
     * @param jid the endpoint MUC jid
     * @return the matching tile, or null
     */
    public Tile findTileByJid(final String jid) {
        for (final Tile tile : tiles) {
            final Endpoint endpoint = tile.getEndpoint();
            // Tiles without an endpoint, such as a primary tile before the self endpoint arrives,
            // never match.
            if (endpoint != null && jid.equals(endpoint.getEndpointMucJid())) {
                return tile;
            }
        }
        return null;
    }

    /**
     * Prefers the first active non-primary tile in list order, so with both the primary and a
     * remote tile active, the remote one is returned.
     */
    public Tile findActiveTile() {
        for (final Tile tile : tiles) {
            if ((tile != primaryTile) && tile.isActive()) {
                return tile;
            }
        }
        if (primaryTile != null && primaryTile.isActive()) {
            return primaryTile;
        }
        return null;
    }

    @Override
    public void onSurfaceCreated(final GL10 gl, final EGLConfig eglConfig) {
        synchronized (lock) {
            for (final Tile tile : tiles) {
                tile.onSurfaceCreated(gl, eglConfig);
            }
        }
    }

    @Override
    public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
        synchronized (lock) {
            // The base class handles the size change before the tiles see it.
            super.onSurfaceChanged(gl, width, height);
            for (final Tile tile : tiles) {
                tile.onSurfaceChanged(gl, width, height);
            }
        }
    }

    private void updateTileViews() {
        for (final Tile tile : tiles) {
            tile.updateView();
        }
    }

    public void pauseTiles() {
        for (final Tile tile : tiles) {
            tile.pause();
        }
    }

    @Override
    public void onDrawFrame(final GL10 gl) {
        // During an animation, progress is elapsed over duration, clamped at 1, which also ends
        // the animation, and then reversed when animating out. With a duration of 300 ms, 150 ms
        // out gives 0.5, and 450 ms out gives 1.5, clamped to 1 and ending the animation;
        // animating out, that becomes 0.
        float animationProgress = hasOverflow ? 1f : 0f;
        if (animating) {
            animationProgress = (SystemClock.elapsedRealtime() - animationStartTime)
                    / (float)animationDurationMs;
            if (animationProgress > 1.0) {
                animating = false;
                animationProgress = 1.0f;
            }
            if (animatingOut) {
                animationProgress = 1.0f - animationProgress;
            }
        }

        TraceLog traceStart = this.traceLog;
        // Every tile gets the same progress before drawing, so the whole tray moves together.
        synchronized (lock) {
            for (final Tile tile : tiles) {
                tile.setAnimationProgress(animationProgress);
                tile.onDrawFrame(gl);
            }
        }
        TraceLog traceEnd = this.traceLog;
    }

    private void scheduleLayout() {
        // With layout disabled, nothing happens: neither the view update nor the delayed pass.
        // Calls are not merged, and each one posts its own runnable.
        if (layoutEnabled) {
            updateTileViews();
            final FrameLayout container = this.primaryContainer;
            // Run the layout pass after a delay.
            handler.postDelayed(new LayoutRunnable(this, container), 1000L);
        }
    }

    public void requestVideoViews2() {
        if (controller.getCallState() == null
                || controller.getCallState().getMediaState() < 6) {
            // Views are only requested once the call's media state has reached 6.
            return;
        }
        synchronized (lock) {
            // Skipped while onStart is adding tiles; onStart issues the request itself once it is
            // done.
            if (updatingViews) {
                return;
            }
            final ArrayList<VideoViewRequest> requests =
                    new ArrayList<VideoViewRequest>(tiles.size());
            for (final Tile tile : tiles) {
                // Skip tiles without a view id
                if (tile.getViewId() == 0) {
                    continue;
                }
                // The primary tile asks for the primary incoming size and frame rate, and the
                // others ask for the secondary ones.
                VideoSpecification videoSpec = tile.isPrimary()
                        ? VideoSpecification.getIncomingPrimaryVideoSpec()
                        : VideoSpecification.getIncomingSecondaryVideoSpec();
                final int w = videoSpec.getSize().width;
                final int h = videoSpec.getSize().height;
                final RemoteTile remoteTile = (RemoteTile)tile;
                requests.add(new VideoViewRequest(remoteTile.getViewId(),
                        remoteTile.getRenderMode(), w, h, videoSpec.getFrameRate()));
            }
            final VideoViewRequest[] requestArray = new VideoViewRequest[requests.size()];
            requests.toArray(requestArray);
            VideoChat.getInstance().requestVideoViews(requestArray);
        }
    }

    public void scrollToView(final View view) {
        // Computes the view's left and right edges in the scroller's content coordinates;
        // primaryContainer is placed right after remoteContainer.
        int left = ((ViewGroup)view.getParent()).getLeft();
        int right;
        if (view == primaryContainer) {
            left = left + remoteContainer.getLeft() + remoteContainer.getWidth();
            right = left + primaryContainer.getWidth();
        } else {
            right = left + view.getRight();
            left = left + view.getLeft();
        }
        final int scrollX = scrollNotifier.getScrollX();
        final int scrollWidth = scrollNotifier.getWidth() + scrollX;
        // Scrolls as little as possible, and the left edge wins if both edges are hidden. With
        // scrollX 100 and width 400, the visible range is 100 to 500; a view spanning 450 to 600
        // scrolls to 600 - 400 = 200.
        if (scrollX > left) {
            scrollNotifier.smoothScrollTo(left, 0);
        } else if (right > scrollWidth) {
            scrollNotifier.smoothScrollTo(right - (scrollWidth - scrollX), 0);
        }
    }

    public void onEndpointLeft(final Tile tile) {
        synchronized (lock) {
            final Endpoint endpoint = tile.getEndpoint();
            // Departures are not reported for endpoints that are still connecting, or for a tile
            // without an endpoint.
            if (endpoint != null && !endpoint.isConnecting()) {
                this.hostListener.onEndpointLeft(endpoint.getEndpointMucJid());
            }
            updateTrayVisibility(false);
        }
    }

    public void ensureHostReady() {
        // The host is laid out only when its layout manager reports state 2.
        if (host.getLayoutManager().getState() == 2) {
            host.getLayoutManager().layout();
        }
    }

    private void updateTrayVisibility(final boolean animate) {
        synchronized (lock) {
            final boolean previousOverflow = hasOverflow;
            final HangoutSession session = controller.getSession();
            // Three cases. One tile or fewer, or presenting, hides both containers. Exactly two
            // tiles with a primary tile whose isPrimary is false is the second case. Every other
            // count shows both containers.
            if (tiles.size() <= 1 || (session != null && session.isPresenting())) {
                hasOverflow = false;
                remoteContainer.setVisibility(View.GONE);
                primaryContainer.setVisibility(View.GONE);
            } else if (tiles.size() == 2 && primaryTile != null && !primaryTile.isPrimary()) {
                // With two tiles and a non-primary main tile, only the primary container is shown.
                hasOverflow = true;
                remoteContainer.setVisibility(View.GONE);
                primaryContainer.setVisibility(View.VISIBLE);
            } else {
                hasOverflow = true;
                remoteContainer.setVisibility(View.VISIBLE);
                primaryContainer.setVisibility(View.VISIBLE);
            }

            // An animation starts only when overflow actually flips and none is running, so a flip
            // during an animation does not restart it. Turning overflow off animates out.
            if (animate && previousOverflow != hasOverflow && !animating) {
                animating = true;
                animatingOut = hasOverflow ? false : true;
                animationStartTime = SystemClock.elapsedRealtime();
            }

            // When the remote tray is hidden, let the host's layout manager relayout.
            if (remoteContainer.getVisibility() == View.GONE) {
                ensureHostReady();
            }
        }
    }

    public boolean canShowTile(final Tile tile) {
        // True only with more than one tile and no presentation in progress. With exactly two
        // tiles, only the primary tile qualifies; for example, the remote tile in a two-tile tray
        // gets false, while any tile in a three-tile tray gets true.
        return tiles.size() > 1 && (tiles.size() != 2 || primaryTile == tile)
                && (controller.getSession() == null || !controller.getSession().isPresenting());
    }
}

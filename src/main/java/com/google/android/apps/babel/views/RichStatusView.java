/*
 * Shows up to four status icons (conversation, in-call, device status, mood) for one participant,
 * each kept in a StatusIconHolder that pairs a placeholder view with its icon view. A caller sets
 * the participant and the show flag and may call requestRichStatus to ask the PresenceManager for
 * fresh presence. It then calls refreshPresence, which applies a presence to the icons and returns
 * how long that result should stay sticky. applyPresence maps each presence field to a background
 * resource and shows or hides the matching icon through animateIcon, which animates the
 * placeholder and recomputes whether the whole row is visible. The animation length, sticky
 * timeout and icon size are read once from resources into static fields shared by all instances,
 * and onFinishInflate must run before any presence is applied because it fills the holder array.
 */
package com.google.android.apps.babel.views;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.gsf.Gservices;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.PlatformUtils;

public class RichStatusView extends LinearLayout {
    /**
     * Length of the show or hide animation for one icon; static, loaded by the first instance
     * constructed.
     */
    private static int animationDurationMs;
    // How long after a rich status request the received presence stays sticky.
    private static int richStatusTimeoutMs;
    /**
     * -1 means the resources have not been read yet; the first constructor sets this and the two
     * other static values, so later instances skip the lookups.
     */
    static int dimensionPx = -1;
    // Whether rich status is enabled, read from the "babel_richstatus" Gservices flag.
    private static volatile boolean richStatusEnabled = true;

    /**
     * Participant whose presence is requested and read; while null, refreshPresence returns 0
     * unless a presence is passed in.
     */
    private ParticipantId participantId;
    /**
     * Gates requestRichStatus and refreshPresence; applyPresence asserts it is true, so
     * resetPresence must only be called while it is set.
     */
    private boolean showRichStatus;
    /**
     * Fixed slots: 0 conversation, 1 in-call, 2 device status, 3 mood. They stay null until
     * onFinishInflate fills them.
     */
    private final StatusIconHolder[] statusIcons;
    /**
     * Background of the conversation icon; setIconAnimating starts and stops this same object.
     */
    private AnimationDrawable animationDrawable;
    private PlaceholderDrawableFactory drawableFactory;
    // The presence last applied to the icons, or null.
    private Presence presence;

    public RichStatusView(Context context) {
        this(context, null);
    }

    public RichStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        participantId = null;
        showRichStatus = false;
        // Only the array is created here; its slots are filled once the child views exist in
        // onFinishInflate.
        statusIcons = new StatusIconHolder[4];

        if (dimensionPx == -1) {
            animationDurationMs = getResources().getInteger(R.integer.bergamot_rich_status_animation);
            richStatusTimeoutMs = getResources().getInteger(R.integer.bergamot_rich_status_timeout);
            dimensionPx = getResources().getDimensionPixelSize(R.dimen.rich_status_icon_dimen);
        }
    }

    public final void setParticipantId(ParticipantId participantId) {
        this.participantId = participantId;
        ContentResolver contentResolver = getContext().getContentResolver();
        // The flag is re-read on every participant change and written to a static field, so the
        // latest value applies to every instance.
        richStatusEnabled = Gservices.getBoolean(contentResolver, "babel_richstatus", true);
    }

    public final void setShowRichStatus(boolean showRichStatus) {
        this.showRichStatus = showRichStatus;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Each array index ties a holder to one presence field in applyPresence, so reordering
        // these assignments would route presence data to the wrong icon.
        statusIcons[0] = new StatusIconHolder(this,
                R.id.conversation_icon_place_holder, R.id.conversation_icon);
        statusIcons[1] = new StatusIconHolder(this,
                R.id.incall_icon_place_holder, R.id.incall_icon);
        statusIcons[2] = new StatusIconHolder(this,
                R.id.device_status_icon_place_holder, R.id.device_status_icon);
        statusIcons[3] = new StatusIconHolder(this,
                R.id.mood_icon_place_holder, R.id.mood_icon);

        drawableFactory = new PlaceholderDrawableFactory(getContext());

        // Use a static default animation for the conversation icon
        ImageView conversationIcon = (ImageView) statusIcons[0].icon;
        Assert.notNull(conversationIcon);
        // The drawable is kept in a field as well as set as the background, so setIconAnimating
        // can start and stop it later.
        animationDrawable = drawableFactory.createAnimation(true);
        conversationIcon.setBackgroundDrawable(animationDrawable);
        // Dividers are set only on Honeycomb or later, where LinearLayout offers
        // setDividerDrawable and setShowDividers.
        if (PlatformUtils.isHoneycombOrLater()) {
            Drawable sep = getContext().getResources().getDrawable(
                    R.drawable.rich_status_divider);
            setDividerDrawable(sep);

            setShowDividers(SHOW_DIVIDER_MIDDLE);
        }
    }

    /**
     * Only sends a request; the answer is read later through the PresenceManager in
     * refreshPresence. Nothing is sent when rich status is disabled, the view is not showing it,
     * or there is no current account.
     */
    public final void requestRichStatus() {
        if (richStatusEnabled && showRichStatus) {
            Account account = AccountLookup.getCurrentAccount();
            if (account != null) {
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "Requesting rich status for participant: " + participantId
                            + "from account: " + account);
                }
                PresenceManager.getInstance().requestPresence(participantId, account);
            } else if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "Dropping rich status request due to null account.");
            }
        }
    }

    /**
     * Updates the presence based on either a pre-supplied {@link Presence}, or the cached
     * {@link Presence} for the current participant.
     *
     * @param presence a {@link Presence} to use instead of the cached version.  If non-null, the
     *                 presence manager will not be queried for the participant.  May be null.
     * @return stay-sticky-for in milliseconds.  {@code 0} for no sticky.
     */
    public final long refreshPresence(Presence presence) {
        // Cleared first so getPresence returns null whenever this call exits without applying a
        // presence.
        this.presence = null;
        // A presence passed in by the caller stays sticky for the full timeout.
        long stickyForMs = richStatusTimeoutMs;

        if (!richStatusEnabled || !showRichStatus) {
            return 0;
        }

        Presence curPresence = presence;
        if (curPresence == null) {
            if (participantId == null) {
                return 0;
            } else {
                PresenceManager presenceManager = PresenceManager.getInstance();
                long elapsedSinceUserFocusRequested = presenceManager.getElapsedSinceRequest(participantId);
                // A cached presence is only used inside the timeout window after the last request.
                // Example: with a 5000 ms timeout and 1200 ms elapsed, the sticky time is 3800 ms;
                // an elapsed value of 0 or less, or of 5000 or more, returns 0 without touching
                // the icons.
                if (elapsedSinceUserFocusRequested > 0
                        && elapsedSinceUserFocusRequested < richStatusTimeoutMs) {
                    stickyForMs = richStatusTimeoutMs - elapsedSinceUserFocusRequested;
                } else {
                    return 0;
                }

                Account account = AccountLookup.getCurrentAccount();
                curPresence = presenceManager.getPresence(participantId, account);
                if (curPresence == null) {
                    return 0;
                }
            }
        }

        // A presence without rich status leaves the icons as they were and reports no sticky time.
        if (curPresence.hasRichStatus) {
            applyPresence(curPresence);
        } else {
            stickyForMs = 0;
        }

        return stickyForMs;
    }

    public final void resetPresence() {
        // Applies a freshly constructed Presence, so each icon takes whatever state that default
        // maps to in applyPresence.
        applyPresence(new Presence());
    }

    private void applyPresence(final Presence localPresence) {
        Assert.notNull(localPresence);
        // Update the visibility and contents as appropriate.
        Assert.isTrue(showRichStatus);
        presence = localPresence;

        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", ("Updating Presence for participant: " + participantId)
                    + " to: " + localPresence.toString());
        }

        // An inCall value of 0 hides the in-call icon. A value of 1 picks the empty_incall
        // drawable, any other value picks mobile_incall, and both show the icon.
        if (localPresence.inCall == 0) {
            animateIcon(statusIcons[1], false);
        } else {
            if (localPresence.inCall == 1) {
                statusIcons[1].icon.setBackgroundResource(R.drawable.empty_incall);
            } else {
                statusIcons[1].icon.setBackgroundResource(R.drawable.mobile_incall);
            }
            animateIcon(statusIcons[1], true);
        }

        // Only the first code point of the mood picks the icon, so a mood that starts with an
        // emoji and continues with text shows just that emoji. When no icon is found, a warning is
        // logged and the mood icon keeps its previous drawable and state.
        if (localPresence.mood != null && !localPresence.mood.isEmpty()) {
            int emojiCodePoint = localPresence.mood.codePointAt(0);
            Integer moodIconId = EmojiLookup.getInstance().getIconResource(emojiCodePoint);
            if (moodIconId == null) {
                BabelLog.warn("Babel", "Couldn't find Emoji for mood: " + localPresence.mood);
            } else {
                statusIcons[3].icon.setBackgroundResource(moodIconId.intValue());
                animateIcon(statusIcons[3], true);
            }
        } else {
            animateIcon(statusIcons[3], false);
        }

        // Device status values 1, 2 and 3 pick the green, red and gray indicators; any other value
        // hides the icon.
        switch (localPresence.deviceStatus) {
            case 1:
                statusIcons[2].icon
                        .setBackgroundResource(R.drawable.image_indicator_with_background_green);
                animateIcon(statusIcons[2], true);
                break;

            case 2:
                statusIcons[2].icon
                        .setBackgroundResource(R.drawable.image_indicator_with_background_red);
                animateIcon(statusIcons[2], true);
                break;

            case 3:
                statusIcons[2].icon
                        .setBackgroundResource(R.drawable.image_indicator_with_background_gray);
                animateIcon(statusIcons[2], true);
                break;

            default:
                animateIcon(statusIcons[2], false);
                break;
        }
    }

    /**
     * Sets whether the conversation icon should be shown and animating.
     *
     * @param animating true means animating, false means steady state.
     */
    public final void setIconAnimating(boolean animating) {
        // Comparing against the holder's shown flag makes repeated calls with the same value a
        // no-op, so the drawable is not restarted.
        if (statusIcons[0].shown != animating) {
            animateIcon(statusIcons[0], animating);
            if (animating) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
            }
        }
    }

    /**
     * Dims or restores the icons.
     *
     * @param dimmed if the icons should be dimmed
     */
    public final void setDimmed(boolean dimmed) {
        // View alpha exists only from Honeycomb, so dimming is skipped on older platforms. The
        // alpha is 0.40 when dimmed and 1.0 when restored.
        if (PlatformUtils.isHoneycombOrLater()) {
            float alpha = dimmed ? 0.40f : 1.0f;
            for (StatusIconHolder icon : statusIcons) {
                icon.icon.setAlpha(alpha);
            }
        }
    }

    /**
     * Updates the visibility of the containing {@link LinearLayout} as the minimum visibility
     * required to display its child icons.
     */
    final void updateVisibility() {
        // The row is VISIBLE if any placeholder is VISIBLE and GONE otherwise, so a row with every
        // icon hidden takes no space.
        boolean visible = false;
        for (StatusIconHolder statusIcon : statusIcons) {
            if (statusIcon.placeholder.getVisibility() == View.VISIBLE) {
                visible = true;
                break;
            }
        }

        if (visible) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if the icon is already in the requested state. updateVisibility runs right
     * after the animation starts, before shown is updated and before the animation ends, so it
     * sees the placeholder visibility as it is at that moment.
     */
    private void animateIcon(final StatusIconHolder statusIconHolder, final boolean show) {
        if (statusIconHolder.shown != show) {
            StatusIconAnimation a = new StatusIconAnimation(this, statusIconHolder, dimensionPx,
                    show);
            a.setDuration(animationDurationMs);
            a.setAnimationListener(new StatusIconAnimationListener(this, statusIconHolder, show));
            statusIconHolder.placeholder.startAnimation(a);
            updateVisibility();
            statusIconHolder.shown = show;
        }
    }

    /**
     * The presence last applied, or null if the latest refreshPresence returned without applying
     * one.
     */
    public final Presence getPresence() {
        return presence;
    }
}

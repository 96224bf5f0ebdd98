/*
 * Shows a small presence icon for a conversation participant, sliding between images when the same
 * participant's state changes. setParticipant reads the presence from PresenceManager. Depending
 * on whether the account uses availability, it decides whether the view is visible and picks an
 * icon from the group flag, the available or reachable state, and the XML icon style.
 * currentIconRes remembers the icon on screen, with 0 meaning none, so an unchanged state doesn't
 * set the image again. clearState resets all of this so the view can be reused.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ViewSwitcher;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.settings.PresenceSettings;
import com.google.android.apps.babel.util.LogUtils;
import com.google.android.apps.babel.util.PresenceManager;

public class PresenceView extends ImageSwitcher {
    /**
     * Shared by all instances and built once, from the application context, by the first
     * constructor.
     */
    private static Animation slideInAnimation;
    private static Animation slideOutAnimation;
    private static ViewSwitcher.ViewFactory viewFactory;
    private Account account;
    private int currentIconRes;
    /**
     * XML attribute at index 0 (default 0); it stays 0 when the view has no attribute set.
     */
    private int iconStyle;
    private boolean isGroup;
    private ParticipantId participantId;
    private Presence presence;
    private PresenceManager presenceManager;

    public PresenceView(Context context) {
        this(context, null);
    }

    public PresenceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.currentIconRes = 0;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.PresenceView, 0, 0);
            try {
                this.iconStyle = obtainStyledAttributes.getInteger(0, 0);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        // One null check guards all three statics, because they are always created together.
        if (viewFactory == null) {
            Context appContext = EsApplication.getContext();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            viewFactory = new PresenceViewFactory(appContext, layoutParams);
            slideInAnimation = AnimationUtils.loadAnimation(appContext, android.R.anim.slide_in_left);
            slideOutAnimation = AnimationUtils.loadAnimation(appContext, android.R.anim.slide_out_right);
        }
        setFactory(viewFactory);
        this.presenceManager = PresenceManager.getInstance();
    }

    public final void setParticipant(ParticipantId participantId, boolean isGroup, Account account) {
        // With a null participant or account, the call only logs a warning and the previous state
        // stays.
        if (participantId == null) {
            LogUtils.warn("Babel", "participantId should not be null");
        } else if (account == null) {
            LogUtils.warn("Babel", "account should not be null");
        } else {
            boolean sameParticipant;
            // True only when the new id equals the stored one: a state change for the same person
            // slides, while a new participant, such as a reused row, switches with no animation.
            if (this.participantId == null || !this.participantId.equals(participantId)) {
                sameParticipant = false;
            } else {
                sameParticipant = true;
            }
            this.participantId = participantId;
            this.isGroup = isGroup;
            this.account = account;
            this.presence = this.presenceManager.getPresence(this.participantId, this.account);
            int i;
            // In availability mode, a non-group is shown only when its presence reports reachable
            // or available, each counting only when its has-flag is set.
            if (PresenceSettings.usesAvailability(this.account)) {
                if (!isGroup && !((presence != null && this.presence.hasReachable && this.presence.reachable) || (presence != null && this.presence.hasAvailable && this.presence.available))) {
                    setVisibility(View.GONE);
                    this.currentIconRes = 0;
                    return;
                }
                if (sameParticipant) {
                    setInAnimation(slideInAnimation);
                    setOutAnimation(slideOutAnimation);
                } else {
                    setInAnimation(null);
                    setOutAnimation(null);
                }
                setVisibility(View.VISIBLE);
                // Groups always get the group icon, whatever their presence says.
                if (isGroup) {
                    i = 2130838813;
                } else if (this.presence.available) {
                    i = this.iconStyle == 0 ? 2130838846 : 2130838846;
                } else {
                    i = this.iconStyle == 0 ? 2130838767 : 2130838768;
                }
                // The image is set only when the icon differs, so an unchanged state neither
                // reloads the image nor plays the slide.
                if (this.currentIconRes != i) {
                    setImageResource(i);
                    this.currentIconRes = i;
                    return;
                }
                return;
            } else if ((presence == null || !this.presence.hasReachable) && !isGroup) {
                setVisibility(View.GONE);
                this.currentIconRes = 0;
                return;
            } else {
                if (sameParticipant) {
                    setInAnimation(slideInAnimation);
                    setOutAnimation(slideOutAnimation);
                } else {
                    setInAnimation(null);
                    setOutAnimation(null);
                }
                setVisibility(View.VISIBLE);
                if (isGroup) {
                    i = 2130838813;
                } else if (this.presence.reachable) {
                    i = this.iconStyle != 0 ? 2130838768 : 2130838767;
                } else {
                    i = this.iconStyle == 0 ? 2130838765 : 2130838766;
                }
                if (this.currentIconRes != i) {
                    setImageResource(i);
                    this.currentIconRes = i;
                    return;
                }
                return;
            }
        }
    }

    /**
     * reset clears the switcher's children; GONE and 0 make the next setParticipant set the image
     * again.
     */
    public final void clearState() {
        this.participantId = null;
        this.isGroup = false;
        this.account = null;
        this.presence = null;
        reset();
        setVisibility(View.GONE);
        this.currentIconRes = 0;
    }

    /**
     * True only when a presence is loaded and it carries a reachability value.
     */
    public final boolean hasReachability() {
        return this.presence != null && this.presence.hasReachable;
    }

    /**
     * An unknown reachability returns false with a warning; call hasReachability first to tell
     * unknown apart from unreachable.
     */
    public final boolean isReachable() {
        if (this.presence == null || !this.presence.hasReachable) {
            LogUtils.warn("Babel", "Accessing PresenceView.isReachable without available reachability.");
            return false;
        }
        return this.presence.reachable;
    }

    public final boolean isShowingGroupIcon() {
        // True only while the group icon is the last one set; after clearState, or when the view
        // is hidden, it is false.
        return this.currentIconRes == 2130838813;
    }

}

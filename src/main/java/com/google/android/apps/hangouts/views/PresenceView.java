/*
 * ImageSwitcher that shows a participant's phone or presence indicator. setPerson checks its
 * inputs and stores the participant, phone flag and account. It reads the presence from the shared
 * PresenceCache, then redraws through redrawNewUi or redraw, depending on the account's UI flag.
 * Both redraw paths hide the view when nothing applies and set the image only when the resource id
 * changes. The switcher factory and the two slide animations are static and built once, on first
 * construction, from the application context.
 */
package com.google.android.apps.hangouts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ViewSwitcher;

import com.google.android.apps.hangouts.R;
import com.google.android.apps.hangouts.phone.EsApplication;

import unnamed.AccountFeatures;
import unnamed.BabelAccount;
import unnamed.BabelLog;
import unnamed.CommonUtils;
import unnamed.LogTag;
import unnamed.ParticipantId;
import unnamed.PresenceCache;
import unnamed.PresenceImageFactory;
import unnamed.PresenceState;
import unnamed.StyleableAttrs;

/**
 * View that shows a presence image or a phone icon for a participant.
 */
public class PresenceView extends ImageSwitcher {

  /**
   * Constant false, so every logging block guarded by it is skipped.
   */
  private static final boolean DEBUG;
  private static final String LOG_TAG = "Babel";
  /**
   * Shared by every instance and filled in only when the first view is built.
   */
  private static ViewSwitcher.ViewFactory viewFactory;
  private static Animation inAnimation;
  private static Animation outAnimation;
  /**
   * Read from the presenceView styleable attribute, default 0; 0 picks the plain client image and
   * any other value the alternate one.
   */
  private int layoutStyle ;

  private PresenceState presence;
  private boolean isPhone;

  /**
   * Resource id now shown; it is reset to 0 when the view is hidden, so the next visible redraw
   * with a non-zero id sets the image again.
   */
  private int currentResId = 0;

  private BabelAccount account;
  private ParticipantId participantId;

  private PresenceCache presenceCache;

  static {
    LogTag logTag = BabelLog.logTag;
    DEBUG = false;
  }

  public PresenceView(Context context) {
    this(context, null);
  }

  public PresenceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      final TypedArray a = context.getTheme().obtainStyledAttributes(
          attrs, StyleableAttrs.presenceView, 0, 0);
      try {
        layoutStyle = a.getInteger(StyleableAttrs.presenceViewLayoutStyle, 0);
      } finally {
        a.recycle();
      }
    }
    // Built from the application context rather than this view's context, so the shared objects do
    // not hold onto any one view's context.
    if (viewFactory == null) {
      final Context c = EsApplication.getContext();
      final FrameLayout.LayoutParams layoutParams =
          new FrameLayout.LayoutParams(-1, -1);
      viewFactory = new PresenceImageFactory(c, layoutParams);

      inAnimation = AnimationUtils.loadAnimation(c, android.R.anim.slide_in_left);
      outAnimation = AnimationUtils.loadAnimation(c, android.R.anim.slide_out_right);
    }

    setFactory(viewFactory);

    presenceCache = PresenceCache.getInstance();
  }

  /**
   * Sets up this view to show the presence images or phone icon for the
   * participant.
   * @param participantId The person for whom we should show a presence image.
   * @param isPhone True if we should show the phone icon, false to show a
   *     presence image (client icon or null).
   * @param account The account used to look up the presence.
   */
  public void setPerson(ParticipantId participantId, boolean isPhone, BabelAccount account) {
    boolean animate = false;
    if (DEBUG) {
      String participantIdString = (participantId == null) ?
          " no participantId set," : participantId.toString();
      String currentParticipantIdString = (this.participantId == null) ?
          " no previous participantId " : this.participantId.toString();
      BabelLog.d(LOG_TAG, "PresenceView setPerson isPhone= " + isPhone + " , " + participantIdString +
          currentParticipantIdString);
    }

    // A null participant or account logs an error and returns, leaving the previous state and
    // image untouched.
    if (participantId == null) {
      BabelLog.e(LOG_TAG, "participantId should not be null");
      return;
    }
      
    if (account == null) {
      BabelLog.e(LOG_TAG, "account should not be null");
      return;
    }
    
    // On the first call animate stays false.
    if (this.participantId != null) {
      // Animate only when the same participant is shown again.
      animate = this.participantId.equals(participantId);
    }
    this.participantId = participantId;
    this.isPhone = isPhone;
    this.account = account;
    PresenceState presence = null;
    if (this.participantId != null) {
      presence = presenceCache.getPresence(this.participantId.id, this.account.getAccountId());
    }

    if (DEBUG) {
      String participantIdString = (this.participantId == null) ?
          " no current participantId, " : this.participantId.toString() + ", ";
      String presenceString = (presence == null) ?
          "no current presence, " : presence.toString() + ", ";
      String thisPresenceString = (this.presence == null) ?
          "no previous presence" : this.presence.toString();

      BabelLog.d(
          LOG_TAG,
          "PresenceView redraw mIsPhone = " + this.isPhone + " " + participantIdString
              + " animate=" + animate + presenceString + thisPresenceString);
    }

    this.presence = presence;
    if (AccountFeatures.isNewUi(this.account)) {
      redrawNewUi(animate);
    } else {
      redraw(animate);
    }
  }

  private void redraw(boolean animate) {
    int resId;

    // Show the indicator for a phone, or when the client status is known.
    Boolean onEsClient = presence != null ? presence.getStatus() : null;
    if (!isPhone && onEsClient == null) {
      setVisibility(View.GONE);
      currentResId = 0;
    } else {
      // Animations are set or cleared before each image change, because the switcher keeps
      // whatever animations were set last.
      if (animate) {
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
      } else {
        setInAnimation(null);
        setOutAnimation(null);
      }
      setVisibility(View.VISIBLE);

      if (isPhone) {
          resId = R.drawable.presence_phone;
      } else {
        // When isTrue returns false, resId is 0 and the visible switcher is given no drawable.
        if (CommonUtils.isTrue(onEsClient, false)) {
              if (layoutStyle == 0) {
              resId = R.drawable.presence_client;
              } else {
              resId = R.drawable.presence_client_alt;
              }
        } else {
          resId = 0;
        }
      }
      // Skipping an unchanged id avoids setImageResource, which on an ImageSwitcher loads the next
      // view and switches to it, replaying the animations.
      if (currentResId != resId) {
        super.setImageResource(resId);
        currentResId = resId;
      }
    }
  }

  private void redrawNewUi(boolean animate) {
    int resId;

    // Here a missing presence counts as neither visible nor blocked, so only isPhone keeps such a
    // view showing.
    boolean onEsClient = presence != null && presence.isVisible(false);
    boolean blocked = presence != null && presence.isBlocked();

    if (!isPhone && !onEsClient && !blocked) {
      setVisibility(View.GONE);
      currentResId = 0;
    } else {
      if (animate) {
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
      } else {
        setInAnimation(null);
        setOutAnimation(null);
      }
      setVisibility(View.VISIBLE);

      // Priority is phone, then blocked, then visible client; e.g. a blocked presence that is also
      // visible shows presence_blocked.
      if (isPhone) {
          resId = R.drawable.presence_phone;
      } else {
        if (blocked) {
              if (layoutStyle == 0) {
              resId = R.drawable.presence_blocked;
              } else{
              resId = R.drawable.presence_blocked;
              }
        } else if (onEsClient) {
              if (layoutStyle == 0) {
              resId = R.drawable.presence_client;
              } else {
              resId = R.drawable.presence_client_alt;
              }
        } else {
          resId = 0;
        }
      }
      if (currentResId != resId) {
        super.setImageResource(resId);
        currentResId = resId;
      }
    }
  }
}

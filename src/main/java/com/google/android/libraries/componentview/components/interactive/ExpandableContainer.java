/*
 * Base for controllers that expand or collapse a list of ExpandableContent children supplied by
 * getContents. expand switches every child at once. animate builds a compound listener for the
 * opposite state, waits for the next pre-draw pass and runs a 500 ms animation. When that ends, it
 * commits the new state on every child, flips expanded and logs the resulting grafts. Both paths
 * share the animating flag: while it is set, animate does nothing and expand reports failure
 * without touching any child.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;

import com.google.android.libraries.componentview.api.external.ComponentViewErrorCode$Error;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.Graft;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyLists;
import unnamed.ExpansionContent;
import unnamed.ExpansionInterpolator;
import unnamed.StringUtils;

/**
 * Base class handles expanding/collapsing logic of container type components
 */
public abstract class ExpandableContainer implements ExpandableContent {

  final L logHelper;
  final Logger logger;
  final ExpansionContent logInfo;

  /**
   * Last committed state. expand and a successful animated toggle change it; it never changes
   * while an animation runs.
   */
  boolean expanded;
  /**
   * True from the start of animate until the animator's end callback clears it.
   */
  boolean animating = false;

  public ExpandableContainer(
      Logger logger, ExpansionContent logInfo, L logHelper, boolean initExpanded) {
    this.logger = logger;
    this.logInfo = logInfo;
    this.logHelper = logHelper;
    this.expanded = initExpanded;
  }

  /** This method should be called in subclass constructor at the end of initialization. */
  protected void applyCurrentState() {
    // Subclasses call this once their content list is ready, so the initial state is applied
    // without animation.
    expand(expanded);
  }

  @Override
  public ExpansionAnimationUpdateListener createAnimationListener(boolean targetExpansionState) {
    List<ExpansionAnimationUpdateListener> listeners = new ArrayList<>();
    List<WeightedExpansionAnimationUpdateListener> expandabledWeightedlisteners = new ArrayList<>();
    List<WeightedExpansionAnimationUpdateListener>
        nonExpandableWeightedListeners = new ArrayList<>();
    // Children that return null have no custom animation and are skipped. Plain listeners are kept
    // as they are, and weighted ones are split by isExpandable into two groups, each wrapped in
    // one cascading listener. For contents A plain, B weighted expandable, C weighted
    // non-expandable and D weighted expandable, the result holds A, a cascade of B then D, and a
    // cascade built from C.
    for (ExpandableContent content : getContents()) {
      ExpansionAnimationUpdateListener listener =
          content.createAnimationListener(targetExpansionState);
      if (listener != null) {
        // If listener is instance of WeightedExpansionAnimationUpdateListener
        // we group it together with other weighted listeners.
        if (listener instanceof WeightedExpansionAnimationUpdateListener) {
          WeightedExpansionAnimationUpdateListener weightedListener =
              (WeightedExpansionAnimationUpdateListener) listener;
          if (weightedListener.isExpandable()) {
            expandabledWeightedlisteners.add(weightedListener);
          } else {
            nonExpandableWeightedListeners.add(weightedListener);
          }
        } else {
          listeners.add(listener);
        }
      }
    }
    if (!expandabledWeightedlisteners.isEmpty()) {
      listeners.add(new WeightedCascadingExpansionAnimationUpdateListener(
          expandabledWeightedlisteners));
    }

    if (!nonExpandableWeightedListeners.isEmpty()) {
      // Unlike the expandable group, the non-expandable group is passed through
      // StringUtils.reverse before it is wrapped.
      listeners.add(new WeightedCascadingExpansionAnimationUpdateListener(
          StringUtils.reverse(nonExpandableWeightedListeners)));
    }
    // A compound listener is returned even when no child supplied one.
    return new CompoundExpansionAnimationUpdateListener(listeners);
  }

  @Override
  public ExpandableContent$ExpansionResult expand(boolean expandedState) {
    ExpandableContent$ExpansionResult expansionResult;
    // A refused call changes neither the children nor expanded, and it returns no grafts.
    if (animating) {
      expansionResult = new ExpandableContent$ExpansionResult(false, (List) EmptyLists.EMPTY);
    } else {
      // Child results are not inspected here: once past the animating check, the call counts as
      // success.
      for (ExpandableContent expandableContent : getContents()) {
        expandableContent.expand(expandedState);
      }
      this.expanded = expandedState;
      expansionResult = new ExpandableContent$ExpansionResult(true, (List) EmptyLists.EMPTY);
    }
    return expansionResult;
  }

  /** Start the animation. */
  protected void animate(final ViewTreeObserver viewTreeObserver) {
    if (!animating) {
      animating = true;
      // The listener targets the opposite of the current state, and its onStart runs now, before
      // the pre-draw pass.
      final ExpansionAnimation animation =
          new ExpansionAnimation(createAnimationListener(!expanded));
      animation.start();

      // Start animating on the next pre-draw pass.
      viewTreeObserver.addOnPreDrawListener(
          new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
              // Removing itself first makes this body run once, although pre-draw fires on every
              // frame.
              viewTreeObserver.removeOnPreDrawListener(this);
              ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(500);
              valueAnimator.setInterpolator(new ExpansionInterpolator());
              // onPrepare runs here, after layout for this frame and before the first progress
              // update.
              animation.prepare();
              // Registered before the commit listener below, so the listeners' onFinish runs
              // before the children's state is committed.
              valueAnimator.addListener(animation);
              valueAnimator.addUpdateListener(animation);
              valueAnimator.addListener(
                  new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                      ExpandableContent$ExpansionResult expansionResult =
                          new ExpandableContent$ExpansionResult(true, new ArrayList<Graft>());
                      // Cleared before the children are committed, so a new toggle is accepted
                      // from here on, whatever the outcome.
                      animating = false;
                      for (ExpandableContent content : getContents()) {
                        // !expanded is still the target state here, because expanded is only
                        // flipped after every child has answered.
                        expansionResult.merge(content.expand(!expanded));
                      }
                      // If any child fails, expanded keeps its old value and nothing is logged.
                      if (expansionResult.isSuccess()) {
                        expanded = !expanded;
                        List<Graft> grafts = expansionResult.getGrafts();
                        logger.log(
                            logInfo != null ? logInfo.getLogId() : null,
                            Graft.toLogString(grafts),
                            morSafeEventId(grafts),
                            null);
                      }
                    }

                    // Chooses the event id for the log call. With no logInfo and no grafts, it
                    // reports EMPTY_GRAFT through logHelper and returns null. With logInfo
                    // present, it returns logInfo's event id, ignoring the grafts. Otherwise it
                    // returns the first graft's event id, or null when that graft has no log info.
                    private String morSafeEventId(List<Graft> grafts) {
                      String eventId = null;
                      if (logInfo == null && grafts.size() <= 0) {
                        logHelper.logError(
                            "LoggerHelper",
                            "logInfo is null or grafts is empty, eventId returned null!",
                            ComponentViewErrorCode$Error.EMPTY_GRAFT,
                            null);
                      } else if (logInfo != null) {
                        eventId = logInfo.getEventId();
                      } else {
                        Graft graft = grafts.get(0);
                        ExpansionContent graftInfo = graft.getLogInfo();
                        if (graftInfo != null) {
                          eventId = graftInfo.getEventId();
                        }
                      }
                      return eventId;
                    }
                  });
              valueAnimator.start();
              // Returning false cancels this draw pass, so the first frame drawn already shows the
              // prepared animation state.
              return false; // skip this draw pass
            }
          });
    }
  }

  /**
   * Queried again on every expand and animation pass, so implementations should return the same
   * list each time.
   */
  protected abstract List<ExpandableContent> getContents();
}

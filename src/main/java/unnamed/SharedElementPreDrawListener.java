/*
 * One-shot pre-draw hook that prepares a shared-element transition once layout is ready. It
 * renames matching views in the provider's tree to the names in sharedNames, then gives the
 * transition the remaining transitioning views plus toView as targets.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SharedElementPreDrawListener
        implements ViewTreeObserver.OnPreDrawListener {
    final View fromView;
    final Transition transition;
    final View toView;
    final ViewProvider viewProvider;
    final Map sharedNames;
    final Map sharedViews;
    final ArrayList transitionViews;

    public SharedElementPreDrawListener(
            View fromView, Transition transition, View toView,
            ViewProvider viewProvider,
            Map sharedNames, Map sharedViews, ArrayList transitionViews) {
        this.fromView = fromView;
        this.transition = transition;
        this.toView = toView;
        this.viewProvider = viewProvider;
        this.sharedNames = sharedNames;
        this.sharedViews = sharedViews;
        this.transitionViews = transitionViews;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself before doing any work, so it runs only on the first
        // pre-draw.
        fromView.getViewTreeObserver().removeOnPreDrawListener(this);

        if (transition != null) {
            transition.removeTarget(toView);
        }

        final View decor = viewProvider.getView();
        // Returning true lets the frame draw even when there is no view tree to scan.
        if (decor == null) {
            return true;
        }

        if (!sharedNames.isEmpty()) {
            Res.findNamedViews(sharedViews, decor);
            // Narrows sharedViews to the views whose names appear as values in sharedNames.
            sharedViews.keySet().retainAll(sharedNames.values());

            for (final Map.Entry entry : (Set<Map.Entry>) sharedNames.entrySet()) {
                final String name = (String) entry.getValue();
                View sharedElement = (View) sharedViews.get(name);
                if (sharedElement != null) {
                    // Each key is the new name for the view found under its value; for example,
                    // {"avatar" → "photo"} renames the "photo" view to "avatar".
                    sharedElement.setTransitionName((String) entry.getKey());
                }
            }
        }

        if (transition != null) {
            Res.captureTransitioningViews(transitionViews, decor);
            // Shared elements are excluded so they are not also targeted as ordinary views;
            // toView, removed as a target at the start, is added back here.
            transitionViews.removeAll(sharedViews.values());
            transitionViews.add(toView);
            Res.addTargets(transition, transitionViews);
        }

        return true;
    }
}

/*
 * Passes each window-insets callback to the activity's onApplyInsets and returns its result;
 * WearBaseActivity installs it only when SDK_INT is above 19.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

final class InsetsListener implements View.OnApplyWindowInsetsListener {
    final WearBaseActivity activity;

    InsetsListener(WearBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View rootView, WindowInsets insets) {
        return activity.onApplyInsets(rootView, insets);
    }
}

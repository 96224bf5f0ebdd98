package com.google.android.apps.babel.phone;

import com.google.android.apps.babel.R;

/**
 * The Plus upgrade shown full screen, as the first-run step.
 */
public class GooglePlusUpgradeFullScreenActivity extends GooglePlusUpgradeActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.google_plus_upgrade_full_screen;
    }
}

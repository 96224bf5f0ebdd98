package com.google.android.apps.babel.phone;

import android.view.View;

/**
 * The two buttons of GooglePlusUpgradeActivity: the primary one connects to Plus (which upgrades
 * the account), the secondary one closes the screen.
 */
final class UpgradeButtonClickListener implements View.OnClickListener {
    private final GooglePlusUpgradeActivity activity;

    UpgradeButtonClickListener(GooglePlusUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == activity.primaryButton) {
            GooglePlusUpgradeActivity.connectPlusClient(activity);
        } else {
            activity.finish();
        }
    }
}

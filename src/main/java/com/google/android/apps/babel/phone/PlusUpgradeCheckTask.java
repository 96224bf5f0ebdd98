package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.android.apps.babel.content.AccountData;

/**
 * Asks the device's account manager whether the account already has the Plus features. If so the
 * account is marked Plus-enabled and the runnable runs; otherwise the upgrade screen opens.
 */
final class PlusUpgradeCheckTask extends AsyncTask<Void, Void, Boolean> {
    private final AccountData account;
    private final Runnable runnable;
    private final Activity activity;
    private final String upgradeType;

    PlusUpgradeCheckTask(AccountData account, Runnable runnable, Activity activity,
            String upgradeType) {
        this.account = account;
        this.runnable = runnable;
        this.activity = activity;
        this.upgradeType = upgradeType;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return GooglePlusUpgradeActivity.hasRequiredFeatures(account.getName());
    }

    @Override
    protected void onPostExecute(Boolean hasFeatures) {
        if (hasFeatures) {
            account.setPlusEnabled(true);
            runnable.run();
        } else {
            GooglePlusUpgradeActivity.startUpgradeActivity(activity, upgradeType);
        }
    }
}

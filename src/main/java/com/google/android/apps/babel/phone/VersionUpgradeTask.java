package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

import com.google.android.apps.babel.util.BabelLog;

/**
 * Runs once on the first start of a new version: a new version may read gservices flags that the
 * old one did not, so they are reloaded.
 */
class VersionUpgradeTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {
        BabelLog.info("Babel", "Version upgrade: reloading gservices flags");
        EsApplication.refreshGservicesFlags();
        return null;
    }
}

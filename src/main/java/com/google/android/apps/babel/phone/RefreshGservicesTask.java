package com.google.android.apps.babel.phone;

import android.os.AsyncTask;

/**
 * Reloads the gservices driven flags off the main thread.
 */
class RefreshGservicesTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {
        EsApplication.refreshGservicesFlags();
        return null;
    }
}

/*
 * Hands the system a new BabelRemoteViewsFactory, built from the application context and the
 * binding intent, each time a widget collection asks for one.
 */
package com.google.android.apps.babel.widget;

import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViewsService;

import com.google.android.apps.babel.util.BabelLog;

public class BabelWidgetService extends RemoteViewsService {
    // Guards the cursor shared by the widget's view factories.
    static final Object dataLock = new Object();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Checking first means the intent is turned into a string only when verbose logging is on.
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "BabelWidgetService.onGetViewFactory intent: " + intent);
        }
        return new BabelRemoteViewsFactory(getApplicationContext(), intent);
    }
}

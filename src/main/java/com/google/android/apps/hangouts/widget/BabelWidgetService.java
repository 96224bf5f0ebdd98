/*
 * A widget service that builds a new WidgetViewsFactory for each request to fill a widget's remote
 * collection views. It also exposes a static verbose flag and a shared static lock object through
 * accessors.
 */
package com.google.android.apps.hangouts.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.LogFlag;
import unnamed.LogUtil;
import unnamed.WidgetViewsFactory;

public class BabelWidgetService extends RemoteViewsService {
    private static final boolean verbose;
    /**
     * A single process-wide object that getMonitor returns for callers to synchronize on.
     */
    private static final Object monitor;

    static {
        LogFlag logFlag = LogUtil.widgetLogFlag;
        // Verbose logging is compiled out.
        verbose = false;
        monitor = new Object();
    }

    public static boolean isVerbose() {
        return verbose;
    }

    public static Object getMonitor() {
        return monitor;
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        if (verbose) {
            String valueOf = String.valueOf(intent);
            StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 44);
            stringBuilder.append("BabelWidgetService.onGetViewFactory intent: ").append(valueOf);
            LogUtil.debug("Babel", stringBuilder.toString());
        }
        // Each call creates a fresh factory bound to the application context and the requesting
        // intent.
        return new WidgetViewsFactory(getApplicationContext(), intent);
    }
}

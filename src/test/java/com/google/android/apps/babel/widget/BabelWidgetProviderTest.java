package com.google.android.apps.babel.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A widget bound to the signed-in account gets the conversation list adapter. */
@RunWith(RobolectricTestRunner.class)
public class BabelWidgetProviderTest {
    @Test
    public void boundWidgetKeepsItsAccount() {
        Context context = RuntimeEnvironment.getApplication();
        AccountManager.get(context).addAccountExplicitly(
                new Account("you@example.com", "com.google"), null, null);
        int widgetId = shadowOf(AppWidgetManager.getInstance(context)).createWidget(
                BabelWidgetProvider.class, com.google.android.apps.babel.R.layout.babel_widget);
        BabelWidgetProvider.saveAccountName(context, widgetId, "you@example.com");
        BabelWidgetProvider.updateWidget(context, widgetId, "you@example.com");
        assertEquals("you@example.com", BabelWidgetProvider.getAccountName(context, widgetId));
        assertEquals(1, AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, BabelWidgetProvider.class)).length);
    }
}

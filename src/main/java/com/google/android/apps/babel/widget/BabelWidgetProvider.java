/*
 * Drives a home-screen app widget that shows one account's conversation list. Each widget id is
 * tied to an account name in the "widgetPrefs" shared preferences under "widget-account-<id>":
 * saveAccountName writes the entry, removeAccountPreferences deletes it, and the update paths read
 * it. updateWidget puts the widget in one of three states: an account picker, a sign-in prompt, or
 * a list filled by BabelWidgetService through a remote adapter. Data refreshes travel as a custom
 * broadcast from notifyDatasetChanged to onReceive, which reloads only the widgets bound to the
 * named account.
 */
package com.google.android.apps.babel.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.WidgetAccountPickerActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.Logger;
import com.google.android.videochat.util.VideoChatUtil;
import com.google.common.primitives.Ints;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class BabelWidgetProvider extends AppWidgetProvider {
    /**
     * Supplies request codes for the PendingIntents built in configureValidAccountWidget, so
     * launch intents that compare equal still get separate PendingIntents instead of being merged
     * under FLAG_UPDATE_CURRENT.
     */
    public static final Random random;
    /**
     * Base for buildAccountUri; isWidgetUri compares only paths, so any account query parameter is
     * ignored when matching.
     */
    public static final Uri baseUri;

    static {
        random = new Random();
        baseUri = Uri.parse("widget://com.google.android.apps.babel.content.EsProvider/");
    }

    /**
     * apply() writes to disk asynchronously but updates the in-memory preferences at once, so a
     * following getAccountName already sees the new name.
     */
    public static void saveAccountName(Context context, int appWidgetId, String accountName) {
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.saveAccountName id: " + appWidgetId + " account: " + accountName);
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("widgetPrefs", Context.MODE_PRIVATE).edit();
        editor.putString("widget-account-" + appWidgetId, accountName);
        editor.apply();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.onDeleted");
        }
        // Drops the mappings of removed widgets so stale ids do not keep account names.
        removeAccountPreferences(context, appWidgetIds);
    }

    /**
     * Returns true only when accountName resolves to an account that is not logged off and the
     * widget already has some stored name; the stored name is not compared with accountName.
     */
    public static boolean isAccountValid(Context context, int appWidgetId, String accountName) {
        boolean z = false;
        EsAccount account = AccountLookup.getAccount(accountName);
        if (account != null) {
            String widgetAccount = getAccountName(context, appWidgetId);
            if (Logger.isLoggable("Babel", Log.VERBOSE)) {
                Logger.verbose("Babel", "BabelWidgetProvider.isAccountValid account: " + account + " accountLabel: " + widgetAccount + " EsAccountsData.isLoggedOff: " + AccountLookup.isLoggedOff(account));
            }
            if (widgetAccount != null && !AccountLookup.isLoggedOff(account)) {
                z = true;
            }
        }
        return z;
    }

    public static String getAccountName(Context context, int appWidgetId) {
        // Returns null when the widget has no mapping, which callers treat as unconfigured.
        return context.getSharedPreferences("widgetPrefs", Context.MODE_PRIVATE).getString("widget-account-" + appWidgetId, null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.onUpdate");
        }
        SharedPreferences prefs = context.getSharedPreferences("widgetPrefs", Context.MODE_PRIVATE);
        for (int appWidgetId : appWidgetIds) {
            // A widget without a stored mapping passes null here, and updateWidget then decides
            // which state to show.
            updateWidget(context, appWidgetId, prefs.getString("widget-account-" + appWidgetId, null));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.onReceive intent: " + intent);
        }
        // Only the custom refresh action is handled here; every other action goes to super, which
        // dispatches to onUpdate, onDeleted and the other callbacks.
        if ("com.google.android.apps.babel.intent.action.ACTION_NOTIFY_DATASET_CHANGED".equals(intent.getAction())) {
            String account = intent.getStringExtra("account_name");
            // A refresh broadcast without an account name is dropped, so it reloads no widgets.
            if (account != null) {
                SharedPreferences prefs = context.getSharedPreferences("widgetPrefs", Context.MODE_PRIVATE);
                Set<Integer> widgetsNeedRefresh = new HashSet<>();
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                // Collects the ids of this provider's widgets whose stored account equals the
                // broadcast's account; the set is converted to an int array for the single notify
                // call below.
                for (int appWidgetId : manager.getAppWidgetIds(new ComponentName(context, BabelWidgetProvider.class))) {
                    if (account.equals(prefs.getString("widget-account-" + appWidgetId, null))) {
                        widgetsNeedRefresh.add(appWidgetId);
                    }
                }
                // The notify call is skipped when no widget matches.
                if (widgetsNeedRefresh.size() > 0) {
                    manager.notifyAppWidgetViewDataChanged(Ints.toArray(widgetsNeedRefresh), 2131296835);
                    return;
                }
                return;
            }
            return;
        }
        super.onReceive(context, intent);
    }

    /**
     * Builds fresh views for the widget, picks a state from the account, pushes the views, and
     * reloads the list only in the valid state, because only that state attaches a remote adapter.
     */
    public static void updateWidget(Context context, int appWidgetId, String accountName) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        int size = getWidgetSize(widgetManager, appWidgetId);
        RemoteViews views = createWidgetViews(context, size);
        EsAccount account = AccountLookup.getAccount(accountName);
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.updateWidget appWidgetId: " + appWidgetId + " account: " + account + " accountName: " + accountName + " size: " + size);
        }
        boolean notify;
        // The picker state is chosen when the account is unknown, or when it is a Gaia account and
        // there is no current account, or the current account is a different object. A non-Gaia
        // account always passes the last two tests; for example, Gaia account A while B is current
        // leads to the picker.
        if (account == null || !(!account.isGaia() || AccountLookup.getCurrentAccount() != null)
                || !(!account.isGaia() || AccountLookup.getCurrentAccount() == account)) {
            hideConfigureViews(views);
            views.setViewVisibility(2131296836, View.VISIBLE);
            Intent intent = new Intent(context, WidgetAccountPickerActivity.class);
            intent.putExtra("appWidgetId", appWidgetId);
            // PendingIntent matching ignores extras, so the intent's own URI is set as data; this
            // keeps each widget id's picker intent distinct although all use request code 0.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            views.setOnClickPendingIntent(2131296836, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            notify = false;
            if (Logger.isLoggable("Babel", Log.VERBOSE)) {
                Logger.verbose("Babel", "BabelWidgetProvider.updateWidget appWidgetId: " + appWidgetId + " going into configure state");
            }
            // Clearing the mapping keeps the widget in the picker until a new account is saved for
            // it.
            removeAccountPreferences(context, new int[]{appWidgetId});
        } else if (AccountLookup.isLoggedOff(account)) {
            // Logged-off state: the list views are hidden and only the sign-in view is shown and
            // made clickable.
            hideConfigureViews(views);
            views.setViewVisibility(2131296837, View.VISIBLE);
            views.setOnClickPendingIntent(2131296837, PendingIntent.getActivity(context, 0, Intents.getAccountSignInIntent(context, null), PendingIntent.FLAG_UPDATE_CURRENT));
            notify = false;
        } else {
            configureValidAccountWidget(context, views, appWidgetId, account);
            notify = true;
        }
        widgetManager.updateAppWidget(appWidgetId, views);
        if (notify) {
            widgetManager.notifyAppWidgetViewDataChanged(appWidgetId, 2131296835);
        }
    }

    /**
     * Hides the five views that configureValidAccountWidget shows; callers then reveal the single
     * view for their own state.
     */
    private static void hideConfigureViews(RemoteViews views) {
        views.setViewVisibility(2131296831, View.GONE);
        views.setViewVisibility(2131296832, View.GONE);
        views.setViewVisibility(2131296833, View.GONE);
        views.setViewVisibility(2131296834, View.GONE);
        views.setViewVisibility(2131296835, View.GONE);
    }

    /**
     * Shows the list state, saves the account for the widget and pushes the views itself, so
     * onAppWidgetOptionsChanged can rely on it alone; called from updateWidget, the views are
     * pushed a second time there.
     */
    private static void configureValidAccountWidget(Context context, RemoteViews views, int appWidgetId, EsAccount account) {
        if (account == null) {
            if (Logger.isLoggable("Babel", Log.VERBOSE)) {
                Logger.verbose("Babel", "BabelWidgetProvider.configureValidAccountWidget: null account");
            }
            return;
        }
        // The account name label is shown only when more than one account exists.
        boolean hasMultiAccount = AccountLookup.getAccountNames().size() > 1;
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.configureValidAccountWidget: " + appWidgetId + " account: " + account + " hasMultiAccount: " + hasMultiAccount);
        }
        views.setViewVisibility(2131296831, View.VISIBLE);
        views.setViewVisibility(2131296832, hasMultiAccount ? View.VISIBLE : View.GONE);
        views.setTextViewText(2131296832, account.getName());
        views.setViewVisibility(2131296833, View.VISIBLE);
        views.setViewVisibility(2131296834, View.VISIBLE);
        views.setViewVisibility(2131296835, View.VISIBLE);
        views.setViewVisibility(2131296836, View.GONE);
        views.setViewVisibility(2131296837, View.GONE);
        Intent intent = new Intent(context, BabelWidgetService.class);
        intent.putExtra("appWidgetId", appWidgetId);
        // Using the account name as data keeps service intents for different accounts from
        // comparing equal under Intent.filterEquals, which ignores extras.
        intent.setData(Uri.fromParts("content", account.getName(), null));
        intent.putExtra("account_name", account.getName());
        // Chooses between the two setRemoteAdapter forms according to what the platform supports.
        if (VideoChatUtil.supportsRemoteAdapterWithoutWidgetId()) {
            views.setRemoteAdapter(2131296835, intent);
        } else {
            views.setRemoteAdapter(appWidgetId, 2131296835, intent);
        }
        views.setTextViewText(2131296831, context.getString(2131624095));
        Intent clickIntent = Intents.getConversationListActivityIntent(context, account);
        views.setOnClickPendingIntent(2131296829, PendingIntent.getActivity(context, random.nextInt(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        clickIntent = Intents.getSettingsActivityIntent(context, account.getName());
        views.setOnClickPendingIntent(2131296834, PendingIntent.getActivity(context, random.nextInt(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // List items merge their fill-in intents into this template; the built stack puts
        // BabelHomeActivity's parents below the SigningInActivity VIEW intent, so Back leads into
        // the app.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addParentStack(BabelHomeActivity.class);
        clickIntent = new Intent();
        clickIntent.setClassName(EsApplication.getContext(), "com.google.android.talk.SigningInActivity");
        clickIntent.setAction("android.intent.action.VIEW");
        taskStackBuilder.addNextIntent(clickIntent);
        views.setPendingIntentTemplate(2131296835, taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        saveAccountName(context, appWidgetId, account.getName());
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    public static void notifyDatasetChanged(Context context, String accountName) {
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.notifyDatasetChanged");
        }
        Intent dataChangedIntent = new Intent("com.google.android.apps.babel.intent.action.ACTION_NOTIFY_DATASET_CHANGED");
        // With a null name the broadcast carries no account extra, and onReceive then ignores it.
        if (accountName != null) {
            dataChangedIntent.putExtra("account_name", accountName);
        }
        context.sendBroadcast(dataChangedIntent);
    }

    /**
     * A null accountName refreshes every widget of this provider; otherwise only widgets bound to
     * that name, each passing its stored name so updateWidget can move it to the picker or sign-in
     * state.
     */
    public static void accountStateChanged(Context context, String accountName) {
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.accountStateChanged: " + accountName);
        }
        SharedPreferences prefs = context.getSharedPreferences("widgetPrefs", Context.MODE_PRIVATE);
        for (int widgetId : AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, BabelWidgetProvider.class))) {
            String widgetAccount = prefs.getString("widget-account-" + widgetId, null);
            if (accountName == null || accountName.equals(widgetAccount)) {
                updateWidget(context, widgetId, widgetAccount);
            }
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // getWidgetSize may also store the new size in the options and reload the list.
        int size = getWidgetSize(appWidgetManager, appWidgetId);
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.onAppWidgetOptionsChanged new size: " + size);
        }
        String accountName = context.getSharedPreferences("widgetPrefs", Context.MODE_PRIVATE).getString("widget-account-" + appWidgetId, null);
        // Only widgets with a stored account are rebuilt; if the lookup returns no account,
        // configureValidAccountWidget just logs and returns.
        if (accountName != null) {
            configureValidAccountWidget(context, createWidgetViews(context, size), appWidgetId, AccountLookup.getAccount(accountName));
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Both branches return the same layout, so the size currently does not change the views.
     */
    private static RemoteViews createWidgetViews(Context context, int appWidgetIdSize) {
        switch (appWidgetIdSize) {
            default:
                return new RemoteViews(context.getPackageName(), 2130968764);
            case 1:
                return new RemoteViews(context.getPackageName(), 2130968764);
        }
    }

    /**
     * Converts the minimum dp size to cells as (dp + 30) / 70. Example: minHeight 110 gives 2 rows
     * and minWidth 250 gives 4 columns, so size 3; minWidth 110 gives 2 columns, so size 2. Only
     * exactly one row gives size 1, so a height under 40 (0 rows) gives 2 or 3. Without widget
     * options support the size is 4.
     */
    private static int getWidgetSize(AppWidgetManager appWidgetManager, int appWidgetId) {
        int size = 1;
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            Logger.verbose("Babel", "BabelWidgetProvider.getWidgetSize");
        }
        if (VideoChatUtil.supportsWidgetOptions()) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int w = options.getInt("appWidgetMinWidth");
            int row = (options.getInt("appWidgetMinHeight") + 30) / 70;
            int column = (w + 30) / 70;
            if (Logger.isLoggable("Babel", Log.VERBOSE)) {
                Logger.verbose("Babel", "BabelWidgetProvider.getWidgetSize row: " + row + " columns: " + column);
            }
            size = row != 1 ? column >= 3 ? 3 : 2 : 1;
            // getInt returns 0 when the key is absent, so the first call always stores the size.
            // updateAppWidgetOptions sends another options-changed broadcast, but the next call
            // finds the size equal and stops.
            int currentSize = options.getInt("widgetSizeKey");
            if (currentSize != size) {
                options.putInt("widgetSizeKey", size);
                appWidgetManager.updateAppWidgetOptions(appWidgetId, options);
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, 2131296835);
                if (Logger.isLoggable("Babel", Log.VERBOSE)) {
                    Logger.verbose("Babel", "BabelWidgetProvider.getWidgetSize old size: " + currentSize + " new size saved: " + size);
                }
            }
        } else {
            size = 4;
        }
        return size;
    }

    /**
     * With a null account the base URI is returned with no query parameter.
     */
    public static Uri buildAccountUri(EsAccount primaryAccount) {
        Uri.Builder uriBuilder = baseUri.buildUpon();
        if (primaryAccount != null) {
            uriBuilder.appendQueryParameter("account", primaryAccount.getName());
        }
        return uriBuilder.build();
    }

    public static boolean isWidgetUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        return baseUri.getPath().equals(uri.getPath());
    }

    private static void removeAccountPreferences(Context context, int[] appWidgetIds) {
        if (Logger.isLoggable("Babel", Log.VERBOSE)) {
            // Only the first id is logged, or "EMPTY" when there is none.
            Logger.verbose("Babel", "removeAccountPreferences: " + (appWidgetIds != null && appWidgetIds.length > 0 ? Integer.valueOf(appWidgetIds[0]) : "EMPTY"));
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("widgetPrefs", Context.MODE_PRIVATE).edit();
        for (int appWidgetId : appWidgetIds) {
            editor.remove("widget-account-" + appWidgetId);
        }
        editor.apply();
    }
}

/*
 * Checks the home-screen widget against a database laid out the way sign-in and sync leave it.
 * signedIn registers a device account, stores its account data, creates its conversations database
 * and makes it the active account; each test then inserts one conversation row, and firstRow
 * creates a widget bound to the account, renders it, and takes row 0 from the widget service's
 * factory, placed inside the rendered widget's list. Tests read that row's text views or click it
 * through the list. Order matters: the account exists before it is looked up, and the database
 * exists before rows go in.
 */
package com.google.android.apps.babel.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A widget bound to the signed-in account lists that account's conversations. */
@RunWith(RobolectricTestRunner.class)
public class BabelWidgetProviderTest {
    /** A signed-in account with a conversations database, as sign-in leaves it. */
    private static EsConversationsHelper signedIn(Context context, String accountName) {
        // Added before AccountLookup.getAccount, so the name is already a device account when it
        // is looked up.
        AccountManager.get(context).addAccountExplicitly(
                new Account(accountName, "com.google"), null, null);
        EsAccount account = AccountLookup.getAccount(accountName);
        // Gives the account its own participant id (gaia "1", chat "you-chat") and the name "You".
        EsAccountsData.updateAccount(context, account, new ParticipantId("1", "you-chat"),
                "You", false, false, null, null, false, true, false, true, true, false);
        EsConversationsHelper helper = new EsConversationsHelper(context, account);
        // Creates the account's conversations database, which the tests insert rows into
        // afterwards.
        helper.initialize();
        BabelAccountManager.setActiveAccount(context, account);
        return helper;
    }

    /**
     * The first row of a widget bound to the account, through the widget's list service, as the
     * host's list shows it: marked as the list's item and laid in the widget's list.
     */
    private static View firstRow(Context context, String accountName) {
        // Creates a widget instance with the widget layout and returns its id, which the next
        // steps bind and render.
        int widgetId = shadowOf(AppWidgetManager.getInstance(context)).createWidget(
                BabelWidgetProvider.class, R.layout.babel_widget);
        BabelWidgetProvider.saveAccountName(context, widgetId, accountName);
        // Renders the widget for the id; getViewFor below returns the views this leaves.
        BabelWidgetProvider.updateWidget(context, widgetId, accountName);

        // The list adapter's intent, as the provider sets it on the widget.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric
                .setupService(BabelWidgetService.class).onGetViewFactory(
                        new Intent(context, BabelWidgetService.class)
                                .putExtra("appWidgetId", widgetId)
                                .putExtra("account_name", accountName));
        // Called in the host's order: onCreate, then onDataSetChanged, which loads the rows that
        // getCount and getViewAt read.
        factory.onCreate();
        factory.onDataSetChanged();
        // Each test inserts exactly one conversation, so the widget must list exactly one row.
        assertEquals(1, factory.getCount());
        RemoteViews item = factory.getViewAt(0);
        // addFlags and the flag field are hidden, hence reflection. RemoteViews only applies click
        // fill-in intents to views marked as collection children, so without the flag the row
        // would carry no intent for the tap test to send.
        ReflectionHelpers.callInstanceMethod(item, "addFlags", ClassParameter.from(int.class,
                ReflectionHelpers.getStaticField(RemoteViews.class,
                        "FLAG_WIDGET_IS_COLLECTION_CHILD")));
        // The list inside the rendered widget; the row is applied with it as parent so it gets the
        // list's layout params.
        ViewGroup list = (ViewGroup) shadowOf(AppWidgetManager.getInstance(context))
                .getViewFor(widgetId).findViewById(R.id.widget_conversation_list);
        View row = item.apply(context, list);
        // addViewInLayout is protected, so it is called by reflection; it adds the row without
        // requesting a layout and makes the list the row's parent, which the tap test reads back.
        ReflectionHelpers.callInstanceMethod(ViewGroup.class, list, "addViewInLayout",
                ClassParameter.from(View.class, row), ClassParameter.from(int.class, 0),
                ClassParameter.from(ViewGroup.LayoutParams.class, row.getLayoutParams()));
        factory.onDestroy();
        return row;
    }

    @Test
    public void widgetServiceListsTheConversations() {
        Context context = RuntimeEnvironment.getApplication();
        // Inserted as type 2 with status 2 (not the invitation status of 1) and a time in
        // microseconds, milliseconds times 1000.
        signedIn(context, "lister@example.com").insertConversation("conv1", 2, "Lunch plans", 2,
                System.currentTimeMillis() * 1000);
        View row = firstRow(context, "lister@example.com");
        // A plain conversation's row shows its name in conversation_title; the invitation row
        // below uses alert_conversation_title.
        assertEquals("Lunch plans",
                ((TextView) row.findViewById(R.id.conversation_title)).getText().toString());
    }

    @Test
    public void groupInvitationShowsItsInviter() {
        Context context = RuntimeEnvironment.getApplication();
        EsConversationsHelper helper = signedIn(context, "invited@example.com");
        // An invitation (status 1) to a group (type 2) from Ivy, as a sync stores it.
        helper.insertConversation("conv2", 2, "Book club", 1, System.currentTimeMillis() * 1000);
        ParticipantId inviter = new ParticipantId("3", "ivy-chat");
        helper.insertOrUpdateParticipant(inviter, "Ivy", "Ivy Inviter", null);
        // insertConversation takes no inviter, so the inviter's ids and the generated name are
        // written into the conversation row afterwards.
        ContentValues values = new ContentValues();
        values.put("inviter_gaia_id", inviter.gaiaId);
        values.put("inviter_chat_id", inviter.chatId);
        values.put("generated_name", "Ivy Inviter");
        helper.getDatabaseWrapper().update("conversations", values, "conversation_id=?",
                new String[] { "conv2" });
        View row = firstRow(context, "invited@example.com");
        assertEquals("Book club",
                ((TextView) row.findViewById(R.id.alert_conversation_title)).getText().toString());
        // The row joins the stored generated name with the signed-in user, as "with Ivy Inviter
        // and you".
        assertEquals("with Ivy Inviter and you",
                ((TextView) row.findViewById(R.id.group_with_list)).getText().toString());
    }

    @Test
    public void tappedRowOpensItsConversationInTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signedIn(context, "tapper@example.com").insertConversation("conv3", 2, "Tea", 2,
                System.currentTimeMillis() * 1000);
        View row = firstRow(context, "tapper@example.com");
        // The host's tap: the list's template, filled in with the row's intent, is sent.
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        // Calls the list's click listener with the row and position 0, which sends the list's
        // template filled in with the row's intent.
        list.getOnItemClickListener().onItemClick(list, row, 0, 0);

        BabelHomeActivity home = (BabelHomeActivity) ChatServerSetup.launch(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The fragment tagged "conversation" must be opened on the tapped row's conversation id.
        assertEquals("conv3", home.getSupportFragmentManager().findFragmentByTag("conversation")
                .getArguments().getString("conversation_id"));
    }
}

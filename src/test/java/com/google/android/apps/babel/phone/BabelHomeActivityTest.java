package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity.Header;
import android.preference.PreferenceFragment;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.fragments.BabelSettingsFragment;
import com.google.android.apps.babel.fragments.PeopleSearchListAdapter;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.views.ConversationNameView;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.apps.babel.views.MessageListItemWrapperView;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.videochat.HangoutRequest;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The launcher's jobs, each from the app's start: you on the device, never signed in, and a
 * message from Robin on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BabelHomeActivityTest {
    private final Context mContext = RuntimeEnvironment.getApplication();
    private ChatServer mServer;
    private BabelHomeActivity mHome;
    private ListView mList;

    @Before
    public void setUp() throws Exception {
        mServer = ChatServerSetup.startServer();
    }

    @After
    public void tearDown() {
        if (mServer != null) {
            ChatServerSetup.stop(mServer);
        }
    }

    /** Starts the app from the launcher once Robin has sent you the texts. */
    private void start(String... texts) throws Exception {
        ChatServerSetup.addDeviceAccount(mContext, mServer, "you@example.com", "1001", "You");
        mServer.addUser("token-1002", "1002", "robin@example.com", "Robin Friend");
        ChatServerSetup.sendFromServerUser(mServer, "token-1002", "1002", "1001", texts);
        mHome = (BabelHomeActivity) ChatServerSetup.launch();
        mList = (ListView) mHome.findViewById(android.R.id.list);
        // Listed with its name once the server told who Robin is.
        ChatServerSetup.runUntil("conversation not listed", new Callable<Boolean>() {
            public Boolean call() {
                return mList.getAdapter().getCount() == 1 && nameAt(0).length() > 0;
            }
        });
    }

    /** The name the row shows, without the tag letter ConversationNameView keeps before it. */
    private String nameAt(int position) {
        String text = ((ConversationNameView) mList.getAdapter().getView(position, null, mList)
                .findViewById(R.id.conversation_name_view)).getNameText().toString();
        return text.length() > 1 ? text.substring(1) : "";
    }

    /** The push that tells the app of new events for the account: it syncs. */
    private void push(String recipient) {
        mContext.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(mContext.getPackageName()).setPackage(mContext.getPackageName())
                .putExtra("recipient", recipient), null);
    }

    private void openConversation() {
        mList.performItemClick(null, 0, mList.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartSignsTheDeviceAccountIn() throws Exception {
        // The device's second account is signed in as well; the first stays current.
        ChatServerSetup.addDeviceAccount(mContext, mServer, "zack@example.com", "1004", "Zack");
        start("Lunch?");
        assertSame(mContext, EsApplication.getInstance());
        assertEquals("you@example.com", AccountLookup.getCurrentAccount().getName());
        // A newer conversation, synced on its push, is listed above Robin's.
        mServer.addUser("token-1003", "1003", "carol@example.com", "Carol Cole");
        ChatServerSetup.sendFromServerUser(mServer, "token-1003", "1003", "1001", "Hi there");
        push("you@example.com");
        ChatServerSetup.runUntil("Carol's conversation not listed first", new Callable<Boolean>() {
            public Boolean call() {
                return mList.getAdapter().getCount() == 2 && nameAt(0).startsWith("Carol");
            }
        });
        assertTrue(nameAt(1).startsWith("Robin"));
    }

    /** Rotated: the home screen made again lists Robin's conversation again. */
    @Test
    public void recreatedHomeScreenListsTheConversation() throws Exception {
        start("Lunch?");
        mHome = Robolectric.buildActivity(BabelHomeActivity.class, mHome.getIntent()).setup()
                .recreate().get();
        mList = (ListView) mHome.findViewById(android.R.id.list);
        ChatServerSetup.runUntil("conversation not listed again", new Callable<Boolean>() {
            public Boolean call() {
                return mList.getAdapter().getCount() == 1 && nameAt(0).startsWith("Robin");
            }
        });
    }

    /** An account the server refuses ends in the sign-in's error and is not made current. */
    @Test
    public void refusedAccountShowsTheSignInError() throws Exception {
        shadowOf(AccountManager.get(mContext)).addAccount(
                new Account("rex@example.com", GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE));
        Activity signIn = ChatServerSetup.launch();
        // Left as it is, it hears of no account changes of the next tests.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(signIn);
        assertFalse(signIn.isFinishing());
        // Its text: the sign-in gives this dialog (id 2) a message and no title.
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mContext.getString(R.string.unregistered_failure_message),
                shadowOf(error).getMessage().toString());
        assertEquals(BabelAccountManager.STATE_AUTH_ERROR,
                AccountLookup.getAccountState(AccountLookup.getAccount("rex@example.com")));
        assertNull(AccountLookup.getCurrentAccount());
    }

    /** Home, Settings, the account's header, Sign out: the settings screen. */
    private BabelSettingsActivity signOut(String accountName) {
        shadowOf(mHome).clickMenuItem(R.id.settings);
        BabelSettingsActivity settings = Robolectric.buildActivity(BabelSettingsActivity.class,
                shadowOf(mHome).getNextStartedActivity()).setup().get();
        List<Header> headers = new ArrayList<Header>();
        settings.onBuildHeaders(headers);
        for (int i = 0; i < headers.size(); i++) {
            if (accountName.equals(headers.get(i).title)) {
                settings.onHeaderClick(headers.get(i), i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment account =
                (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
        account.findPreference(mContext.getString(R.string.sign_out_key))
                .performClick(account.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * Settings, sign out of the only account: settings end cancelled, and the home screen under
     * them, given that result, closes with no sign-in; the account stays signed out.
     */
    @Test
    public void signingOutTheLastAccountLeavesNoHomeScreen() throws Exception {
        start("Lunch?");
        BabelSettingsActivity settings = signOut("you@example.com");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        shadowOf(mHome).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(mHome);
        assertTrue(mHome.isFinishing());
        assertNull(shadowOf(mHome).getNextStartedActivity());
        assertTrue(AccountLookup.isLoggedOff(AccountLookup.getAccount("you@example.com")));
    }

    /** Zack, signed out in settings, is written to: his push is dropped, nothing syncs for him. */
    @Test
    public void pushForASignedOutAccountIsDropped() throws Exception {
        ChatServerSetup.addDeviceAccount(mContext, mServer, "zack@example.com", "1004", "Zack");
        start("Lunch?");
        signOut("zack@example.com");
        ChatServerSetup.sendFromServerUser(mServer, "token-1002", "1002", "1004", "Hi Zack");
        push("zack@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        // No request for him goes to the request writer.
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                != null) {
            assertFalse("zack@example.com".equals(started.getStringExtra("account_name")));
        }
    }

    /**
     * The call link checker, from its intent (nothing of the app's leads to it): it asks the
     * server for the hangout's conversation and opens that conversation on the home screen.
     */
    @Test
    public void hangoutConversationCheckerOpensItsConversation() throws Exception {
        start("Lunch?");
        String id = mServer.getConversationIds("1001").get(0);
        BabelHomeActivity home = (BabelHomeActivity) ChatServerSetup.launch(new Intent(mContext,
                HangoutConversationCheckerActivity.class).putExtra("hangout_room_info",
                (Serializable) new HangoutRequest("you@example.com",
                        HangoutRequest.RoomType.CONSUMER, "conversation", id, null, "h-" + id)));
        assertEquals(id, ((ConversationFragment) home.getSupportFragmentManager()
                .findFragmentByTag("conversation")).getConversationId());
    }

    /**
     * Robin starts a conversation and writes nothing: the app knows him by his id alone until
     * its lookup answers; then the home list names the conversation after him, not you, and so
     * does the share list of another app's share.
     */
    @Test
    public void conversationIsNamedAfterItsOtherPersonOnceKnown() throws Exception {
        start();
        assertEquals("Robin", nameAt(0));
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        Activity sharing = ChatServerSetup.launch(share.setClassName(mContext, mContext
                .getPackageManager().resolveActivity(share, 0).activityInfo.name));
        mList = (ListView) sharing.findViewById(android.R.id.list);
        ChatServerSetup.runUntil("share list empty", new Callable<Boolean>() {
            public Boolean call() {
                return mList.getAdapter().getCount() == 1;
            }
        });
        assertEquals("Robin", nameAt(0));
    }

    @Test
    public void homeActionsOpenTheirScreens() throws Exception {
        start("Lunch?");
        ChatServerSetup.addAccount(mContext, mServer, "zoe@example.com", "1003", "Zoe");
        shadowOf(mHome).clickMenuItem(R.id.new_conversation);
        Intent next = shadowOf(mHome).getNextStartedActivity();
        assertEquals(EditAudienceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("you@example.com", next.getStringExtra("account_name"));
        shadowOf(mHome).clickMenuItem(R.id.settings);
        next = shadowOf(mHome).getNextStartedActivity();
        assertEquals(BabelSettingsActivity.class.getName(), next.getComponent().getClassName());
        // One header per account, opening that account's settings, then About.
        BabelSettingsActivity settings = Robolectric.buildActivity(BabelSettingsActivity.class,
                next).setup().get();
        Header you = (Header) settings.getListAdapter().getItem(0);
        assertEquals("you@example.com", you.title);
        assertEquals(BabelSettingsFragment.class.getName(), you.fragment);
        assertEquals("you@example.com", you.fragmentArguments.getString("account_name"));
        assertEquals(settings.getString(R.string.about_title_activity_settings), ((Header) settings
                .getListAdapter().getItem(2)).getTitle(settings.getResources()).toString());
        shadowOf(mHome).clickMenuItem(R.id.feedback);
        assertEquals("android.intent.action.BUG_REPORT",
                shadowOf(mHome).getNextStartedActivity().getAction());

        shadowOf(mHome).clickMenuItem(R.id.switch_account);
        AccountSelectionActivity selection = Robolectric.buildActivity(
                AccountSelectionActivity.class, shadowOf(mHome).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(selection).getNextStartedActivity();
        assertEquals(BabelHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zoe@example.com", next.getStringExtra("account_name"));
        // Her home screen opens: she is the current account, which the next start shows.
        Robolectric.buildActivity(BabelHomeActivity.class, next).setup();
        assertEquals("zoe@example.com", AccountLookup.getCurrentAccount().getName());
    }

    @Test
    public void backFromAConversationReturnsToTheList() throws Exception {
        start("Lunch?");
        openConversation();
        assertEquals(View.VISIBLE, mHome.findViewById(R.id.compose_message_view).getVisibility());
        mHome.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mHome.isFinishing());
        assertNull(mHome.findViewById(R.id.compose_message_view));
        assertEquals(1, ((ListView) mHome.findViewById(android.R.id.list)).getCount());
    }

    @Test
    public void messageShowsItsTextAsSent() throws Exception {
        start("Type &lt; for <");
        openConversation();
        final ListView messages = (ListView) mHome.findViewById(android.R.id.list);
        ChatServerSetup.runUntil("message not shown", new Callable<Boolean>() {
            public Boolean call() {
                return messages.getAdapter().getCount() > 0;
            }
        });
        MessageListItemView message = (MessageListItemView) ((MessageListItemWrapperView)
                messages.getAdapter().getView(0, null, messages)).getMessageContent().getView();
        assertEquals("Type &lt; for <", message.getText().toString());
    }

    @Test
    public void rowSumsUpTwoUnreadMessages() throws Exception {
        start("Lunch?", "At noon?");
        View row = mList.getAdapter().getView(0, null, mList);
        assertEquals(View.VISIBLE, row.findViewById(R.id.subject_view).getVisibility());
        assertEquals("2 new messages",
                ((TextView) row.findViewById(R.id.conversation_snippet_view)).getText());
    }

    @Test
    public void participantsScreenHasTheConversationsName() throws Exception {
        start("Lunch?");
        String name = nameAt(0);
        openConversation();
        shadowOf(mHome).clickMenuItem(R.id.show_participants);
        ConversationParticipantsActivity participants = Robolectric.buildActivity(
                ConversationParticipantsActivity.class, shadowOf(mHome).getNextStartedActivity())
                .setup().get();
        assertEquals(name, participants.getTitle().toString());
        ListView people = (ListView) participants.findViewById(android.R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, people.getAdapter().getCount());
        assertEquals("Robin Friend",
                ((TextView) people.getAdapter().getView(0, null, people)).getText());
        assertEquals("You", ((TextView) people.getAdapter().getView(1, null, people)).getText());
    }

    /** Runs the app (its clock too, past the wait for avatars) until it shows n notifications. */
    private List<Notification> awaitNotifications(final int n) throws Exception {
        final NotificationManager manager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        ChatServerSetup.runUntil(n + " notifications not shown", new Callable<Boolean>() {
            public Boolean call() {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return shadowOf(manager).getAllNotifications().size() == n;
            }
        });
        return shadowOf(manager).getAllNotifications();
    }

    /** The text of the notification shown, with the app's clock standing. */
    private String shownText() {
        List<Notification> shown = shadowOf((NotificationManager)
                mContext.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return shown.isEmpty() ? "" : shadowOf(shown.get(0)).getContentText().toString();
    }

    @Test
    public void eachNewSenderIsNotifiedUntilTheNotificationIsOpened() throws Exception {
        start("Lunch?");
        assertEquals("Robin Friend",
                shadowOf(awaitNotifications(1).get(0)).getContentTitle().toString());
        // Carol writes; her push makes the app sync, and a lookup then tells it her name.
        mServer.addUser("token-1003", "1003", "carol@example.com", "Carol Cole");
        ChatServerSetup.sendFromServerUser(mServer, "token-1003", "1003", "1001", "Hi there");
        push("you@example.com");
        ChatServerSetup.runUntil("Carol not notified", new Callable<Boolean>() {
            public Boolean call() {
                return shownText().contains("Carol Cole");
            }
        });
        // Past the wait for avatars: what the sync built before her name came sends nothing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(shownText().contains("Carol Cole"));

        // Tapped while the home screen is on top: its single-top intent goes to that screen.
        Intent opened = shadowOf(awaitNotifications(1).get(0).contentIntent).getSavedIntent();
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(mHome, opened);
        awaitNotifications(0);
    }

    /**
     * Keiko starts a group with you and Leif: its first message is notified (her avatar asked for
     * on the main thread), and the chat service goes on to take her next one in it.
     */
    @Test
    public void groupMessageIsNotifiedAndTheNextOneComesIn() throws Exception {
        ChatServerSetup.addDeviceAccount(mContext, mServer, "you@example.com", "1001", "You");
        mServer.addUser("token-1005", "1005", "keiko@example.com", "Keiko Arai");
        mServer.addUser("token-1006", "1006", "leif@example.com", "Leif Ortiz");
        ChatServerSetup.sendFromServerUser(mServer, "token-1005", "1005",
                new String[] { "1001", "1006" }, "Group call about the kayak trip?");
        mHome = (BabelHomeActivity) ChatServerSetup.launch();
        awaitNotifications(1);
        assertTrue(shownText(), shownText().contains("kayak trip"));
        ChatServerSetup.sendToConversation("token-1005", mServer.getConversationIds("1005").get(0),
                "Saturday at nine");
        push("you@example.com");
        ChatServerSetup.runUntil("next message not notified", new Callable<Boolean>() {
            public Boolean call() {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return shownText().equals("2 new messages");
            }
        });
    }

    /** Home, New conversation, the query typed: the picker with the first one found picked. */
    private ActivityController<EditAudienceActivity> pick(String query) throws Exception {
        ChatServerSetup.putSetting("babel_people_search_list_filter_timeout", "0");
        PeopleSearchListAdapter.refreshGservices(mContext);
        shadowOf(mHome).clickMenuItem(R.id.new_conversation);
        ActivityController<EditAudienceActivity> picker = Robolectric.buildActivity(
                EditAudienceActivity.class, shadowOf(mHome).getNextStartedActivity()).setup();
        final AutoCompleteTextView input =
                (AutoCompleteTextView) picker.get().findViewById(R.id.audience_input);
        input.setText(query);
        ChatServerSetup.runUntil(query + " not found", new Callable<Boolean>() {
            public Boolean call() {
                return input.getAdapter().getCount() == 2;
            }
        });
        input.getOnItemClickListener().onItemClick(null, input.getAdapter().getView(1, null,
                (ViewGroup) input.getParent()), 1, input.getAdapter().getItemId(1));
        return picker;
    }

    /**
     * Runs the main looper, not the system's services (so no request reaches the server), until
     * the condition holds.
     */
    private static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Picks the one the query finds for a new conversation: the intent the picker opens it by. */
    private Intent create(String query) throws Exception {
        final ActivityController<EditAudienceActivity> picker = pick(query);
        picker.get().findViewById(R.id.audience_bottom_button).performClick();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return picker.get().isFinishing();
            }
        });
        picker.pause().stop().destroy();
        return shadowOf(picker.get()).getNextStartedActivity();
    }

    /**
     * Types the text in the conversation the screen shows and sends it. Once it shows there (no
     * request has gone yet), runs the app until the screen follows the id the server gave the
     * user's only conversation, the text reached the server there, and shows as sent (status 4).
     */
    private void send(BabelHomeActivity home, final String gaiaId, final String text)
            throws Exception {
        ((TextView) home.findViewById(R.id.message_text)).setText(text);
        home.findViewById(R.id.send_button).performClick();
        final ConversationFragment conversation = (ConversationFragment) home
                .getSupportFragmentManager().findFragmentByTag("conversation");
        final ListView list = (ListView) home.findViewById(android.R.id.list);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getCount() == 1;
            }
        });
        ChatServerSetup.runUntil(text + " not sent", new Callable<Boolean>() {
            public Boolean call() {
                List<String> ids = mServer.getConversationIds(gaiaId);
                return ids.size() == 1 && ids.get(0).equals(conversation.getConversationId())
                        && mServer.getMessageTexts(ids.get(0)).contains(text)
                        && list.getCount() == 1
                        && ((Cursor) list.getItemAtPosition(0)).getInt(8) == 4;
            }
        });
    }

    /**
     * Home, New conversation, Carol found and picked: the conversation opens at once, follows the
     * id the server gives it, and the message typed before the server named it reaches the
     * server and shows as sent. Dan's opens only after the server named it, and its message
     * goes and shows the same.
     */
    @Test
    public void firstMessageOfANewConversationReachesTheServer() throws Exception {
        start("Lunch?");
        mServer.addUser("token-1003", "1003", "carol@example.com", "Carol Cole");
        mServer.addUser("token-1004", "1004", "dan@example.com", "Dan Dale");
        // Opened and sent in under the device's id before the requests go (runUntil sends them).
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                create("carol")).setup().get();
        send(home, "1003", "hi Carol");

        // Dan's: the server names it before its screen opens.
        Intent opened = create("dan");
        ChatServerSetup.runUntil("Dan's conversation not named", new Callable<Boolean>() {
            public Boolean call() {
                List<String> ids = mServer.getConversationIds("1004");
                return ids.size() == 1 && !ChatServerSetup.query(mContext,
                        AccountLookup.getAccount("you@example.com"),
                        "SELECT _id FROM conversations WHERE conversation_id=?", ids.get(0))
                        .isEmpty();
            }
        });
        home = Robolectric.buildActivity(BabelHomeActivity.class, opened).setup().get();
        send(home, "1004", "hi Dan");
    }

    /**
     * Home, New conversation, a number Carol verified typed: the server finds her by it, and the
     * conversation is made with her, not an invite.
     */
    @Test
    public void numberAServerUserVerifiedGetsAConversation() throws Exception {
        start("Lunch?");
        mServer.addUser("token-1003", "1003", "carol@example.com", "Carol Cole");
        ChatServerSetup.verifyPhone(mServer, "token-1003", "+16502530000");
        final ActivityController<EditAudienceActivity> picker = pick("+16502530000");
        ChatServerSetup.runUntil("Carol not picked", new Callable<Boolean>() {
            public Boolean call() {
                return picker.get().findViewById(R.id.audience_bottom_button).isEnabled();
            }
        });
        picker.get().findViewById(R.id.audience_bottom_button).performClick();
        ChatServerSetup.runUntil("conversation not created with Carol", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.getConversationIds("1003").size() == 1;
            }
        });
        picker.pause().stop().destroy();
    }

    /** The device's contacts: the data rows the contacts provider serves. */
    public static class ContactsProvider extends ChatServerSetup.QueryProvider {
        static final List<String> COLUMNS = Arrays.asList(ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1, ContactsContract.Data.DATA2);
        static final Object[][] ROWS = {
            {7L, "Sam Smith", ContactsContract.CommonDataKinds.Identity.CONTENT_ITEM_TYPE, "1003",
                    "com.google"},
            {7L, "Sam Smith", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                    "+16502530000", "2"},
            {7L, "Sam Smith", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                    "+16502531111", "3"}};

        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String order) {
            if (!uri.equals(ContactsContract.Data.CONTENT_URI)) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row[COLUMNS.indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    /**
     * Sam, a contact on the device with a chat account and two numbers, is picked for a new
     * conversation: the picker asks which way, and goes on with the number chosen, which nobody
     * on the server has: it offers to invite Sam by that number alone.
     */
    @Test
    public void contactReachableSeveralWaysIsAskedWhich() throws Exception {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        start("Lunch?");
        ActivityController<EditAudienceActivity> picker = pick("sam");
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog waysDialog = ShadowDialog.getLatestDialog();
        ListView ways = (ListView) waysDialog.findViewById(R.id.contact_transport_list);
        assertEquals(3, ways.getAdapter().getCount());
        shadowOf(ways).performItemClick(2);
        ChatServerSetup.runUntil("no invite offered", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != waysDialog
                        && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            }
        });
        assertEquals(mContext.getString(R.string.invite_contact_phone_message,
                "Sam Smith", "Sam Smith"),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        picker.pause().stop().destroy();
    }
}

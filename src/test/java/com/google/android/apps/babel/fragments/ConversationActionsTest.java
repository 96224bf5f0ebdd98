/*
 * Exercises the conversation screen end to end against a ChatServer that is started for each test.
 * setUp starts the server, adds three accounts and registers a listener that records every new
 * conversation id the service reports. createConversation has the first account start a
 * conversation and waits until the listener has recorded its id. open then shows that conversation
 * in a home activity, and each test acts through views, menus and dialogs. The tests poll with
 * ChatServerSetup.runUntil until the server and the local database, read through query, reach the
 * expected state. tearDown unregisters the listener before stopping the server, since registration
 * is static and outlives the test.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.BabelPhotoViewActivity;
import com.google.android.apps.babel.phone.EditAudienceActivity;
import com.google.android.apps.babel.phone.ShareIntentActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.uploader.UploadService;
import com.google.android.apps.babel.views.ConversationNameView;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.apps.babel.views.MessageListItemWrapperView;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The conversation screen's actions, against the stand-in chat server: send a message, and
 * rename, leave and delete the conversation through the screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationActionsTest {
    /**
     * Robolectric's application context, used for every account, helper call and file in these
     * tests.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();
    /** Written from the service's thread. */
    private final List<String> mConversationIds = new CopyOnWriteArrayList<String>();
    /**
     * Only onConversationIdChanged is overridden; each new id is appended in the order the service
     * reports it, which createConversation relies on to find its own conversation by index.
     */
    private final RealTimeChatServiceListener mListener = new RealTimeChatServiceListener() {
        @Override
        public void onConversationIdChanged(String oldConversationId, String newConversationId) {
            mConversationIds.add(newConversationId);
        }
    };
    /**
     * Started in setUp and stopped in tearDown, so each test begins with a fresh server.
     */
    private ChatServer mServer;
    /**
     * The account every conversation is created by and every screen is opened for.
     */
    private EsAccount mAnn;

    @Before
    public void setUp() throws Exception {
        mServer = ChatServerSetup.startServer();
        // The ids 1001, 1002 and 1003 are the gaia ids the tests later pass to createConversation
        // and to the server's per-user queries.
        mAnn = ChatServerSetup.addAccount(mContext, mServer, "ann@example.com", "1001",
                "Ann Able");
        ChatServerSetup.addAccount(mContext, mServer, "bob@example.com", "1002", "Bob Baker");
        ChatServerSetup.addAccount(mContext, mServer, "carol@example.com", "1003",
                "Carol Cole");
        // Registered before any test body runs, so no conversation id reported during a test is
        // missed.
        RealTimeChatService.registerListener(mListener);
    }

    @After
    public void tearDown() {
        RealTimeChatService.unregisterListener(mListener);
        ChatServerSetup.stop(mServer);
    }

    @Test
    public void sentMessageShowsReachesTheServerAndComesBackAsSent() throws Exception {
        // A conversation between the first account and gaia id 1002 only.
        String conversationId = createConversation("1002");
        final BabelHomeActivity home = open(conversationId);

        ((EditText) home.findViewById(R.id.message_text)).setText("hello bob");
        home.findViewById(R.id.send_button).performClick();
        // Before RequestWriter is started with the app's request, the message shows as sending.
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to ten seconds of wall-clock time, draining the main looper each round,
        // while shownStatus still returns null; if time runs out, the assert below fails with
        // null.
        while (shownStatus(home) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("sending", shownStatus(home));

        // runUntil keeps calling the callable until it returns true; the empty string means
        // neither the sending indicator nor a status label is visible.
        ChatServerSetup.runUntil("message not sent", new Callable<Boolean>() {
            public Boolean call() {
                return "".equals(shownStatus(home));
            }
        });
        // The server must hold exactly one message with the typed text; a one-element list prints
        // as "[hello bob]".
        assertEquals("[hello bob]", mServer.getMessageTexts(conversationId).toString());
        // The local row for the message must hold status 4 once the screen no longer shows it as
        // sending.
        assertEquals("[4]", query("SELECT status FROM messages WHERE conversation_id=?",
                conversationId).toString());
    }

    @Test
    public void renameLeaveAndDeleteThroughTheMenuReachTheServer() throws Exception {
        // Two people, so createConversation passes true as the service's third argument.
        final String groupId = createConversation("1002", "1003");
        BabelHomeActivity home = open(groupId);
        // clickMenuItem calls the activity's handler for that item; the idle lets the rename
        // dialog appear before it is looked up.
        shadowOf(home).clickMenuItem(R.id.rename_conversation);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_edit)).setText("Lunch");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server is checked first, then the local conversations row must hold the same new
        // name.
        ChatServerSetup.runUntil("not renamed", new Callable<Boolean>() {
            public Boolean call() {
                return "Lunch".equals(mServer.getConversationName(groupId));
            }
        });
        assertEquals("[Lunch]", query("SELECT name FROM conversations WHERE conversation_id=?",
                groupId).toString());

        // Leave and Delete return to the list.
        shadowOf(home).clickMenuItem(R.id.leave_conversation);
        // This is checked with no idling after the click, so the compose view must be gone as soon
        // as the menu item is handled.
        assertNull(home.findViewById(R.id.compose_message_view));
        // Leaving must remove the group only from the first account's list on the server; the next
        // assert checks that gaia id 1002 keeps it.
        ChatServerSetup.runUntil("not left", new Callable<Boolean>() {
            public Boolean call() {
                return !mServer.getConversationIds("1001").contains(groupId);
            }
        });
        assertTrue(mServer.getConversationIds("1002").contains(groupId));

        // A new one-to-one conversation is made for the delete, since the group has already been
        // left.
        final String pairId = createConversation("1002");
        home = open(pairId);
        shadowOf(home).clickMenuItem(R.id.delete_conversation);
        assertNull(home.findViewById(R.id.compose_message_view));
        // Both sides must agree: the server marks the conversation deleted for 1001, and the local
        // conversations table has no row for it (query returns an empty list).
        ChatServerSetup.runUntil("not deleted", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.isConversationDeletedFor(pairId, "1001") && query(
                        "SELECT _id FROM conversations WHERE conversation_id=?", pairId)
                        .isEmpty();
            }
        });
        // Deleting affects only the account that deleted it; the other participant's copy stays.
        assertFalse(mServer.isConversationDeletedFor(pairId, "1002"));
    }

    /**
     * Two photos picked through Attach show in the conversation, a tap opens the viewer, which
     * shows the tapped one's picture (drawn as the screen shows it) and date, and both are
     * uploaded to the server, which serves them back; after a sync they are the conversation's
     * only messages, sent with the server's pictures, and the screen (scrolled through while
     * they were sent) shows them sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photosPickedThroughAttachShowOpenInTheViewerAndAreUploaded() throws Exception {
        // The UploadService is built and created by Robolectric and handed to ChatServerSetup; the
        // photo uploads below depend on it.
        ChatServerSetup.addService(Robolectric.buildService(UploadService.class).create().get());
        final String conversationId = createConversation("1002");
        final BabelHomeActivity home = open(conversationId);
        for (int i = 1; i <= 2; i++) {
            // Writes two PNG files: photo1 is 8x8 red and photo2 is 16x8 green, so the viewer
            // check can tell them apart and the sync check expects widths 8 and 16.
            File photo = new File(mContext.getCacheDir(), "photo" + i + ".png");
            FileOutputStream out = new FileOutputStream(photo);
            Bitmap bitmap = Bitmap.createBitmap(8 * i, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(i == 1 ? Color.RED : Color.GREEN);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            home.findViewById(R.id.attach_button).performClick();
            // Attach opens a list dialog; item 0 is the choice that starts an ACTION_PICK
            // activity, as the assert below checks.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
            Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // The picked file's file URI comes back as the result data; the same URI string is
            // later matched against the local_url column.
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
        }
        // Shown before UploadService is started with them (runUntil does the system's part).
        final ListView list = (ListView) home.findViewById(android.R.id.list);
        long end = System.currentTimeMillis() + 10000;
        // Same ten-second poll as in the first test, here until both photo messages are listed.
        while (list.getAdapter().getCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(2, list.getAdapter().getCount());
        // The user scrolls up to the first photo and back down to the second while they are sent.
        drag(list, list.getHeight());
        drag(list, -list.getHeight());
        // getView with a null convertView builds a fresh row for position 1, whether or not that
        // row is on screen.
        View second = ((MessageListItemWrapperView) list.getAdapter().getView(1, null, list))
                .getMessageContent().getView().findViewById(R.id.message_image_view);
        assertEquals(View.VISIBLE, second.getVisibility());
        // Tapping the image starts the photo viewer; Robolectric records the intent, and the test
        // builds the viewer from it.
        second.performClick();

        Intent viewerIntent = shadowOf(home).getNextStartedActivity();
        final BabelPhotoViewActivity viewer = Robolectric.buildActivity(
                BabelPhotoViewActivity.class, viewerIntent).setup().get();
        // The viewer's pages are tagged by image URI, so the second photo's file URI picks out its
        // page.
        final String secondUri = Uri.fromFile(new File(mContext.getCacheDir(), "photo2.png"))
                .toString();
        ChatServerSetup.runUntil("photo not shown", new Callable<Boolean>() {
            public Boolean call() {
                // The app's clock runs too, through the viewer's enter animation.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // The page is found by a tag built from the pager's view id and the photo URI; it
                // is null until the pager has added that page.
                BabelPhotoViewFragment page = (BabelPhotoViewFragment) viewer
                        .getSupportFragmentManager().findFragmentByTag("android:pager:"
                                + viewer.findViewById(R.id.pager).getId() + ":" + secondUri);
                // Ready once the page has loaded its bitmap and the start_animation view is gone,
                // meaning the enter animation has finished.
                return page != null && page.getBitmap() != null && viewer.findViewById(
                        R.id.start_animation).getVisibility() == View.GONE;
            }
        });
        // Draws the whole window into a bitmap; NATIVE graphics mode makes this produce real
        // pixels, and a green centre pixel shows the second photo is displayed.
        View screen = viewer.getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        assertEquals(Color.GREEN, shown.getPixel(screen.getWidth() / 2, screen.getHeight() / 2));
        // The stored timestamp is divided by 1000 before becoming a Date, so it is kept in
        // microseconds: 5,000,000 stored becomes 5,000 milliseconds.
        long posted = Long.parseLong(query("SELECT timestamp FROM messages WHERE local_url=?",
                secondUri).get(0));
        // The subtitle must be the post time formatted as a MEDIUM date with a SHORT time in the
        // default locale.
        assertEquals(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .format(new Date(posted / 1000)), viewer.getSupportActionBar().getSubtitle());

        ChatServerSetup.runUntil("photos not uploaded", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.getMessageTexts(conversationId).size() == 2;
            }
        });
        // The server keeps each photo message as a URL; fetching the second one must return 200
        // with a length equal to the size of photo2.png.
        HttpURLConnection photo = (HttpURLConnection) new URL(
                mServer.getMessageTexts(conversationId).get(1)).openConnection();
        assertEquals(200, photo.getResponseCode());
        assertEquals(new File(mContext.getCacheDir(), "photo2.png").length(),
                photo.getContentLength());

        // The server's push makes the app sync: the photo messages are sent with their pictures.
        mContext.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(mContext.getPackageName()).setPackage(mContext.getPackageName())
                .putExtra("recipient", "ann@example.com"), null);
        // The expected rows are "status remote_url width", one per photo, joined the way
        // List.toString joins them: "[4 <first url> 8, 4 <second url> 16]".
        final String sent = "[4 " + mServer.getMessageTexts(conversationId).get(0) + " 8, 4 "
                + mServer.getMessageTexts(conversationId).get(1) + " 16]";
        ChatServerSetup.runUntil("photos not sent", new Callable<Boolean>() {
            public Boolean call() {
                // SQLite's || joins the three columns with spaces; ORDER BY timestamp puts the
                // first-picked photo first, matching the server's order.
                return sent.equals(query("SELECT status || ' ' || remote_url || ' ' || width "
                        + "FROM messages WHERE conversation_id=? ORDER BY timestamp",
                        conversationId).toString());
            }
        });
        // The screen shows both sent, in rows it recycles.
        ChatServerSetup.runUntil("photos not shown sent", new Callable<Boolean>() {
            public Boolean call() {
                // Each round moves the app's clock forward 100 ms, so posted updates and
                // animations can run before the rows are checked.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return list.getChildCount() == 2 && list.getChildAt(0).findViewById(
                        R.id.message_sending).getVisibility() == View.GONE && list.getChildAt(1)
                        .findViewById(R.id.message_sending).getVisibility() == View.GONE;
            }
        });
    }

    /** Drags a finger over the list by dy pixels (positive: down, showing what is above). */
    private static void drag(ListView list, int dy) {
        // Every event shares this down time, and each one is stamped 100 ms after the previous.
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // The finger starts at the edge it moves away from, top for a positive dy and bottom for a
        // negative one, so the drag stays inside the list.
        float y = dy > 0 ? 1 : list.getHeight() - 1;
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        for (int i = 0; i < actions.length; i++) {
            // The finger rests before it lifts, so the list does not fling.
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 100, actions[i], x,
                    y + dy * Math.min(i, 2) / 2f, 0));
        }
    }

    /**
     * Text and two images shared from another app are sent into the conversation picked, which
     * the list names by its people, as picked with their names.
     */
    @Test
    public void textAndImagesSharedFromAnotherAppArriveInTheChosenConversation() throws Exception {
        ChatServerSetup.addService(Robolectric.buildService(UploadService.class).create().get());
        // Each entry carries a name after the id, so the share list can title the conversation by
        // its people.
        final String conversationId = createConversation("1002 Bob Baker", "1003 Carol Cole");
        ArrayList<Uri> images = new ArrayList<Uri>();
        for (int i = 1; i <= 2; i++) {
            File image = new File(mContext.getCacheDir(), "shared" + i + ".png");
            FileOutputStream out = new FileOutputStream(image);
            // Each file is five bytes, the last being the loop index, so the two shared files
            // differ.
            out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', (byte) i });
            out.close();
            images.add(Uri.fromFile(image));
        }
        // A single ACTION_SEND_MULTIPLE share carries the text as EXTRA_TEXT and both files as the
        // EXTRA_STREAM list.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png")
                .putExtra(Intent.EXTRA_TEXT, "our trip")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
        // Checks that the manifest routes this share to ShareIntentActivity, then starts that
        // class explicitly with the same intent.
        ResolveInfo handler = mContext.getPackageManager().resolveActivity(share, 0);
        assertEquals(ShareIntentActivity.class.getName(), handler.activityInfo.name);
        ShareIntentActivity picker = Robolectric.buildActivity(ShareIntentActivity.class,
                share.setClassName(mContext, handler.activityInfo.name)).setup().get();
        // Acts as if the account had been picked; the conversation list then loads for it.
        picker.onAccountSelected("ann@example.com");
        final ListView list = (ListView) picker.findViewById(android.R.id.list);
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getCount() < 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 must be titled by the first names of the two people, as ConversationNameView.title
        // formats them.
        assertEquals(ConversationNameView.title("Bob, Carol"), ((ConversationNameView)
                row.findViewById(R.id.conversation_name_view)).getNameText());
        // The row click starts the home activity for a result; the test builds that activity from
        // the recorded intent so it can send the shared content.
        list.performItemClick(row, 0, 0);
        Robolectric.buildActivity(BabelHomeActivity.class,
                shadowOf(picker).getNextStartedActivityForResult().intent).setup();
        ChatServerSetup.runUntil("shared content not sent", new Callable<Boolean>() {
            public Boolean call() {
                // Three server messages are expected: the text plus one message per image.
                return mServer.getMessageTexts(conversationId).size() == 3;
            }
        });
        assertTrue(mServer.getMessageTexts(conversationId).contains("our trip"));
    }

    /** Add people from the group's menu invites the two people picked into it. */
    @Test
    public void peopleAddedFromTheMenuJoinTheGroup() throws Exception {
        // Two more accounts, 1004 and 1005, exist on the server only to be found by the people
        // search.
        ChatServerSetup.addAccount(mContext, mServer, "dan@example.com", "1004", "Dan Dale");
        ChatServerSetup.addAccount(mContext, mServer, "eve@example.com", "1005", "Eve Eden");
        final String conversationId = createConversation("1002", "1003");
        BabelHomeActivity home = open(conversationId);
        shadowOf(home).clickMenuItem(R.id.add_people);
        EditAudienceActivity picker = Robolectric.buildActivity(EditAudienceActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Sets the search filter timeout to 0 and then refreshes the adapter's cached settings, so
        // it reads the new value before searching.
        ChatServerSetup.putSetting("babel_people_search_list_filter_timeout", "0");
        PeopleSearchListAdapter.refreshGservices(mContext);
        for (String name : new String[] { "dan", "eve" }) {
            final AutoCompleteTextView input =
                    (AutoCompleteTextView) picker.findViewById(R.id.audience_input);
            input.setText(name);
            ChatServerSetup.runUntil("no search result", new Callable<Boolean>() {
                public Boolean call() {
                    // Waits until the suggestions list has two entries; the entry at index 1 is
                    // then picked.
                    return input.getAdapter().getCount() == 2;
                }
            });
            ListAdapter adapter = input.getAdapter();
            // Calls the input's item-click listener directly with the view, position and id of
            // entry 1, instead of tapping a dropdown.
            input.getOnItemClickListener().onItemClick(null, adapter.getView(1, null,
                    (ViewGroup) input.getParent()), 1, adapter.getItemId(1));
            // Cleared, so that the next name's results aren't taken for this one's.
            input.setText("");
            ChatServerSetup.runUntil("results not cleared", new Callable<Boolean>() {
                public Boolean call() {
                    return input.getAdapter().getCount() == 0;
                }
            });
        }
        // This option confirms the picked people, which sends the invitation for the group.
        picker.findViewById(R.id.audience_first_option).performClick();
        ChatServerSetup.runUntil("people not added", new Callable<Boolean>() {
            public Boolean call() {
                // Both invited ids must list the group on the server.
                return mServer.getConversationIds("1004").contains(conversationId)
                        && mServer.getConversationIds("1005").contains(conversationId);
            }
        });
    }

    /**
     * Ann starts a conversation with the given people (gaia ids, each with the name the people
     * picker gives it, if any, after a space); returns its id on the server.
     */
    private String createConversation(String... people) throws Exception {
        AudienceBuilder audience = AudienceBuilder.newInstance();
        for (String person : people) {
            // A limit of 2 keeps a name with spaces whole: "1002 Bob Baker" becomes ["1002", "Bob
            // Baker"], while "1002" yields one element and a null name.
            String[] idAndName = person.split(" ", 2);
            audience.addUser(Person.newBuilder().setInviteeId(InviteeId.fromGaiaId(idAndName[0]))
                    .setName(idAndName.length > 1 ? idAndName[1] : null).build());
        }
        // The list size before the call is the index the new conversation's id will be appended
        // at.
        final int before = mConversationIds.size();
        // The third argument is true only when more than one person is invited; the fourth is
        // always false here.
        RealTimeChatService.createConversation(mAnn, audience.build(), people.length > 1,
                false);
        ChatServerSetup.runUntil("conversation not created", new Callable<Boolean>() {
            public Boolean call() {
                return mConversationIds.size() > before;
            }
        });
        // Takes the id at the old size and not the last one, so an id reported later cannot be
        // returned in its place.
        return mConversationIds.get(before);
    }

    private BabelHomeActivity open(String conversationId) {
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.getConversationActivityIntent(mContext, mAnn, conversationId, 1))
                .setup().get();
        // Drains the main looper so the conversation screen's queued work runs before the test
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * The status of the conversation's only message as the screen shows it: "sending" while its
     * sending indicator runs, else its status label ("" when hidden); null while the screen
     * shows no message.
     */
    private static String shownStatus(BabelHomeActivity home) {
        ListView list = (ListView) home.findViewById(android.R.id.list);
        // Any count but one returns null, so callers keep polling while the list is still empty.
        if (list.getAdapter().getCount() != 1) {
            return null;
        }
        MessageListItemView message = (MessageListItemView) ((MessageListItemWrapperView) list
                .getAdapter().getView(0, null, list)).getMessageContent().getView();
        // The text is asserted here, so a poll fails at once if the only row is not the sent
        // message.
        assertEquals("hello bob", message.getText().toString());
        if (message.findViewById(R.id.message_sending).getVisibility() == View.VISIBLE) {
            return "sending";
        }
        TextView status = (TextView) message.findViewById(R.id.message_status);
        return status.getVisibility() == View.VISIBLE ? status.getText().toString() : "";
    }

    private List<String> query(String sql, String... args) {
        // Runs the SQL against the account's local database through ChatServerSetup; the tests
        // compare the returned list's toString.
        return ChatServerSetup.query(mContext, mAnn, sql, args);
    }
}

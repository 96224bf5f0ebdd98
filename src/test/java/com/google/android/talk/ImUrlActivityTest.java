/*
 * Follows im: links through ImUrlActivity in each sign-in state, using TalkSetup's provider
 * account and the chat service it binds. Each test plays the system's part by building the
 * activity of the next started intent itself: signed out, the link hands on to SigningInActivity
 * and then to ChatScreen; once SigningInActivity has run from a MAIN intent, it resolves straight
 * to ChatScreen for a contact or to AddBuddyScreen for an unknown address; with no provider it
 * just finishes. addContactWithMessage stores one contact and one message from them, which
 * assertShowsTheMessage then looks for in the chat.
 */
package com.google.android.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Im;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * TalkRunner loads the chat app's own resource package, so the manifest named below supplies the
 * Application, activities and filters.
 */
@RunWith(TalkRunner.class)
@Config(manifest = "com/google/android/talk/AndroidManifest.xml")
public class ImUrlActivityTest {
    @Test
    public void imLinkWhileSignedOutSignsInAndOpensTheChatWithTheAddress() {
        long accountId = TalkSetup.addAccount();
        addContactWithMessage(accountId);

        ImUrlActivity imUrl = Robolectric.buildActivity(ImUrlActivity.class,
                new Intent(Intent.ACTION_SENDTO, Uri.parse("im://gtalk/friend@example.com")))
                .setup().get();
        // While signed out, the link finishes at once after handing on to the sign-in screen.
        assertTrue(imUrl.isFinishing());
        SigningInActivity signingIn = Robolectric.buildActivity(SigningInActivity.class,
                shadowOf(imUrl).getNextStartedActivity()).setup().get();
        ChatScreen chat = Robolectric.buildActivity(ChatScreen.class,
                shadowOf(signingIn).getNextStartedActivity()).setup().get();

        assertShowsTheMessage(chat);
    }

    @Test
    public void imLinkToAContactOnceSignedInResolvesToTheChatWithThem() throws Exception {
        long accountId = TalkSetup.addAccount();
        addContactWithMessage(accountId);
        // Running the sign-in screen first signs the account in, so the link that follows needs no
        // sign-in.
        Robolectric.buildActivity(SigningInActivity.class, new Intent(Intent.ACTION_MAIN)).setup();

        // The GTALK category and the host-less im: address let the package manager pick
        // ImUrlActivity.
        Activity imUrl = TalkSetup.startResolved(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("im:friend@example.com")).addCategory("com.android.im.category.GTALK"));
        assertTrue(imUrl instanceof ImUrlActivity);
        Activity chat = TalkSetup.startResolved(shadowOf(imUrl).getNextStartedActivity());

        assertTrue(chat instanceof ChatScreen);
        assertShowsTheMessage((ChatScreen) chat);
    }

    @Test
    public void imLinkForAStrangerOnceSignedInAddsThemToTheContacts() {
        long accountId = TalkSetup.addAccount();
        Robolectric.buildActivity(SigningInActivity.class, new Intent(Intent.ACTION_MAIN)).setup();

        ImUrlActivity imUrl = Robolectric.buildActivity(ImUrlActivity.class,
                new Intent(Intent.ACTION_SENDTO, Uri.parse("im://gtalk/new@example.com")))
                .setup().get();
        AddBuddyScreen addBuddy = Robolectric.buildActivity(AddBuddyScreen.class,
                shadowOf(imUrl).getNextStartedActivity()).setup().get();
        ((ViewGroup) addBuddy.findViewById(android.R.id.content)).getChildAt(0).performClick();

        // Clicking the first view of the add screen's content must put the address into the
        // account's roster.
        assertTrue(DatabaseUtils.IsUserInRosterList(
                RuntimeEnvironment.getApplication().getContentResolver(), "new@example.com",
                accountId));
        assertTrue(addBuddy.isFinishing());
    }

    /** Left and come back to before the chat service is connected, the link still goes on. */
    @Test
    public void imLinkLeftAndReturnedToBeforeTheServiceConnectsStillSignsIn() {
        TalkSetup.addAccount();
        // TalkSetup posts the chat service's creation to the main looper, so the activity is
        // paused and stopped before that runs and before the service connects.
        ActivityController<ImUrlActivity> imUrl = Robolectric.buildActivity(ImUrlActivity.class,
                new Intent(Intent.ACTION_SENDTO, Uri.parse("im://gtalk/friend@example.com")))
                .create().start().resume().pause().stop();
        // The link is still pending while no service is connected.
        assertFalse(imUrl.get().isFinishing());
        // Delivers the service while the activity is stopped.
        shadowOf(Looper.getMainLooper()).idle();

        // Coming back to the activity lets the pending link go on once the looper runs again.
        imUrl.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(imUrl.get().isFinishing());
        assertEquals(SigningInActivity.class.getName(), shadowOf(imUrl.get())
                .getNextStartedActivity().getComponent().getClassName());
        // Only one activity is started, so sign-in is not started twice.
        assertNull(shadowOf(imUrl.get()).getNextStartedActivity());
    }

    @Test
    public void imLinkWithNoProviderWhileSignedOutEndsWithoutSigningIn() throws Exception {
        TalkSetup.addAccount();

        // Without the GTALK category the address names no provider.
        Activity imUrl = TalkSetup.startResolved(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("im:zed@example.org")));

        assertTrue(imUrl.isFinishing());
        // It finishes without starting anything, so no sign-in is attempted.
        assertNull(shadowOf(imUrl).getNextStartedActivity());
    }

    private static void addContactWithMessage(long accountId) {
        TalkSetup.addContact(accountId, "friend@example.com");
        ContentValues message = new ContentValues();
        message.put("account", accountId);
        message.put("contact", "friend@example.com");
        message.put("body", "Lunch tomorrow?");
        message.put("date", 1000L);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(Im.Messages.CONTENT_URI, message);
    }

    private static void assertShowsTheMessage(ChatScreen chat) {
        assertEquals("friend@example.com", chat.getTitle().toString());
        ListView messages = chat.getListView();
        // Lays out the adapter's rows as children, so the child count and first child below
        // reflect the stored messages.
        shadowOf(messages).populateItems();
        assertEquals(1, messages.getChildCount());
        assertEquals("Lunch tomorrow?", ((TextView) messages.getChildAt(0)).getText().toString());
    }
}

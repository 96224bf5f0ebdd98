/*
 * Checks the sign-in screen through ChatServerSetup.launch. With the stored password matching the
 * one the chat service keeps, the launch ends on BuddyList showing the account's contact, and a
 * tap on the contact opens the chat with them. With the account's "pw" column changed to a wrong,
 * empty or null value, the sign-in screen stays open and shows the bad-password dialog.
 */
package com.google.android.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.Im;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(TalkRunner.class)
@Config(manifest = "com/google/android/talk/AndroidManifest.xml")
public class SigningInActivityTest {
    @Test
    public void launcherSignsTheAccountInAndShowsItsContacts() throws Exception {
        long accountId = TalkSetup.addAccount();
        TalkSetup.addContact(accountId, "friend@example.com");

        // The result of the launch is cast to BuddyList, the screen that signing in is expected to
        // end on.
        BuddyList buddies = (BuddyList) ChatServerSetup.launch();
        ListView contacts = buddies.getListView();
        // Lays out the adapter's rows, so the child count and first child reflect the stored
        // contacts.
        shadowOf(contacts).populateItems();
        assertEquals(1, contacts.getChildCount());
        assertEquals("friend@example.com", ((TextView) contacts.getChildAt(0)).getText().toString());

        // A tap on the contact opens the chat with them.
        shadowOf(contacts).performItemClick(0);
        // The tap's intent is resolved by the package manager and must open ChatScreen for that
        // contact.
        ChatScreen chat = (ChatScreen) TalkSetup.startResolved(shadowOf(buddies)
                .getNextStartedActivity());
        assertEquals("friend@example.com", chat.getTitle().toString());
    }

    /**
     * A password the chat service does not keep for the user (wrong, empty or missing) is
     * refused: the sign-in screen, still live, shows the app's bad-password dialog.
     */
    @Test
    public void wrongEmptyOrMissingPasswordShowsTheAuthError() throws Exception {
        long accountId = TalkSetup.addAccount();
        // Each pass overwrites the same account's password before a fresh launch; null stores an
        // SQL null in the column.
        for (String stored : new String[] { "changed", "", null }) {
            ContentValues password = new ContentValues();
            password.put("pw", stored);
            RuntimeEnvironment.getApplication().getContentResolver().update(
                    ContentUris.withAppendedId(Im.Account.CONTENT_URI, accountId), password,
                    null, null);

            Activity signingIn = ChatServerSetup.launch();
            // Reads the last alert dialog shown, which must carry the app's bad-password message.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bad_pw),
                    shadowOf(dialog).getMessage().toString());
            // The dialog must belong to this launch's sign-in screen, which must be neither
            // finishing nor destroyed.
            assertSame(signingIn, dialog.getOwnerActivity());
            assertFalse(signingIn.isFinishing() || signingIn.isDestroyed());
        }
    }
}

package com.google.android.talk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(TalkRunner.class)
@Config(manifest = "com/google/android/talk/AndroidManifest.xml")
public class SigningInActivityTest {
    @Test
    public void launcherSignsTheAccountInAndShowsItsContacts() throws Exception {
        long accountId = TalkSetup.addAccount();
        TalkSetup.addContact(accountId, "friend@example.com");
        TalkSetup.connectChatService();

        BuddyList buddies = (BuddyList) ChatServerSetup.launch();
        ListView contacts = buddies.getListView();
        shadowOf(contacts).populateItems();
        assertEquals(1, contacts.getChildCount());
        assertEquals("friend@example.com", ((TextView) contacts.getChildAt(0)).getText().toString());

        // A tap on the contact opens the chat with them.
        shadowOf(contacts).performItemClick(0);
        ChatScreen chat = (ChatScreen) TalkSetup.startResolved(shadowOf(buddies)
                .getNextStartedActivity());
        assertEquals("friend@example.com", chat.getTitle().toString());
    }

}

package com.google.android.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TalkApp.class)
public class SigningInActivityTest {
    @Test
    public void launcherSignsTheAccountInAndShowsItsContacts() {
        long accountId = TalkSetup.addAccount();
        TalkSetup.addContact(accountId, "friend@example.com");
        TalkSetup.connectChatService();

        SigningInActivity signingIn = Robolectric.buildActivity(SigningInActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();

        Intent next = shadowOf(signingIn).getNextStartedActivity();
        assertTrue(signingIn.isFinishing());
        ListView contacts = Robolectric.buildActivity(BuddyList.class, next).setup().get()
                .getListView();
        shadowOf(contacts).populateItems();
        assertEquals(1, contacts.getChildCount());
        assertEquals("friend@example.com", ((TextView) contacts.getChildAt(0)).getText().toString());
    }
}

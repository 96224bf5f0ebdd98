package com.google.android.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TalkApp.class)
public class SigningInActivityTest {
    @Test
    public void launcherSignsTheAccountInAndShowsTheBuddyList() {
        long accountId = TalkSetup.addAccount();
        TalkSetup.connectChatService();

        SigningInActivity signingIn = Robolectric.buildActivity(SigningInActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();

        Intent next = shadowOf(signingIn).getNextStartedActivity();
        assertEquals(BuddyList.class.getName(), next.getComponent().getClassName());
        assertEquals(accountId, next.getLongExtra("accountId", 0));
        assertTrue(signingIn.isFinishing());
    }
}
